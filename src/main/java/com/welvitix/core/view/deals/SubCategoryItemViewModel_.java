/*
 * Describes one sub-category item for an Epoxy list: a colour, a name and an optional click
 * callback that are pushed onto a SubCategoryItemView built in code. The chained setters record
 * values, call onMutation and mark colour and name as assigned in a bit set. addTo then rejects
 * the model if either is missing. bind copies every value to the view, while the two-argument bind
 * pushes only values that differ from the previously bound model. Optional bound, unbound and
 * visibility listeners are called at those lifecycle points, and equals and hashCode define when
 * two models count as the same for diffing.
 */
package com.welvitix.core.view.deals;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.core.viewmodel.CategoryViewModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify!
 */
public class SubCategoryItemViewModel_ extends EpoxyModel<SubCategoryItemView> implements GeneratedModel<SubCategoryItemView>, SubCategoryItemViewModelBuilder {
  private OnModelBoundListener<SubCategoryItemViewModel_, SubCategoryItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SubCategoryItemViewModel_, SubCategoryItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SubCategoryItemViewModel_, SubCategoryItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SubCategoryItemViewModel_, SubCategoryItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that colour was set and bit 1 records that name was set; the click callback sets
   * no bit because it is optional.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  private CategoryViewModel.Color color_Color;
  private String name_String;
  private Function0<Unit> onClickListener_Function0 = null;

  /**
   * Debug validation runs before the required-attribute checks. A model given only a name
   * therefore throws "A value is required for color" as it is added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for color");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for name");
    }
  }

  /**
   * The view is created directly from the parent's context with wrap-content width and height,
   * which is why layout and getDefaultLayout throw instead of naming a layout resource.
   */
  @Override
  public SubCategoryItemView buildView(ViewGroup parent) {
    SubCategoryItemView v = new SubCategoryItemView(parent.getContext());
    v.setLayoutParams(
            new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SubCategoryItemView object,
      final int position) {
    // Fails if any setter changed this model after addTo, since the bound view would then show
    // state the controller never diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SubCategoryItemView object) {
    super.bind(object);
    object.color(color_Color);
    object.name(name_String);
    object.onClickListener(onClickListener_Function0);
  }

  /**
   * A previous model of another type gets a full bind. Otherwise each value is reapplied only when
   * it differs.
   */
  @Override
  public void bind(SubCategoryItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SubCategoryItemViewModel_)) {
      bind(object);
      return;
    }
    SubCategoryItemViewModel_ that = (SubCategoryItemViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: setColor runs when exactly one side is null or when both are non-null
    // and not equal.
    if ((color_Color != null ? !color_Color.equals(that.color_Color) : that.color_Color != null)) {
      object.color(color_Color);
    }
    if ((name_String != null ? !name_String.equals(that.name_String) : that.name_String != null)) {
      object.name(name_String);
    }
    // The callback is compared only by whether it is null. Swapping one non-null callback for
    // another therefore does not call onClickListener on the view here.
    if (((onClickListener_Function0 == null) != (that.onClickListener_Function0 == null))) {
      object.onClickListener(onClickListener_Function0);
    }
  }

  @Override
  public void handlePostBind(final SubCategoryItemView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SubCategoryItemViewModel_ onBind(
      OnModelBoundListener<SubCategoryItemViewModel_, SubCategoryItemView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clearing the callback on unbind means a recycled view no longer invokes this model's click
   * action.
   */
  @Override
  public void unbind(SubCategoryItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.onClickListener(null);
  }

  @Override
  public SubCategoryItemViewModel_ onUnbind(
      OnModelUnboundListener<SubCategoryItemViewModel_, SubCategoryItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SubCategoryItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SubCategoryItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubCategoryItemViewModel_, SubCategoryItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SubCategoryItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SubCategoryItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SubCategoryItemViewModel_, SubCategoryItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * A null colour is rejected before the bit is set, so a failed call leaves the model unassigned
   * and addTo still throws.
   */
  @Override
  public SubCategoryItemViewModel_ color(CategoryViewModel.Color color) {
    if (color == null) {
      throw new IllegalArgumentException("color cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.color_Color = color;
    return this;
  }

  public CategoryViewModel.Color color() {
    return color_Color;
  }

  @Override
  public SubCategoryItemViewModel_ name(String name) {
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.name_String = name;
    return this;
  }

  public String name() {
    return name_String;
  }

  @Override
  public SubCategoryItemViewModel_ onClickListener(Function0<Unit> onClickListener) {
    onMutation();
    this.onClickListener_Function0 = onClickListener;
    return this;
  }

  public Function0<Unit> onClickListener() {
    return onClickListener_Function0;
  }

  @Override
  public SubCategoryItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubCategoryItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SubCategoryItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SubCategoryItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubCategoryItemViewModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public SubCategoryItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, since the view is built programmatically in buildView.
   */
  @Override
  public SubCategoryItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SubCategoryItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SubCategoryItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SubCategoryItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SubCategoryItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Clears every listener, value and assigned bit, so colour and name must be set again before
   * this model can be added.
   */
  @Override
  public SubCategoryItemViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    color_Color = null;
    name_String = null;
    onClickListener_Function0 = null;
    super.reset();
    return this;
  }

  /**
   * Listeners and the click callback count only by presence, while colour and name are compared by
   * value. Two models with equal names and colours but different non-null callbacks are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SubCategoryItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    SubCategoryItemViewModel_ that = (SubCategoryItemViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((color_Color != null ? !color_Color.equals(that.color_Color) : that.color_Color != null)) {
      return false;
    }
    if ((name_String != null ? !name_String.equals(that.name_String) : that.name_String != null)) {
      return false;
    }
    if (((onClickListener_Function0 == null) != (that.onClickListener_Function0 == null))) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener and the callback add 1 or 0, so models that are equal under
   * equals hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (color_Color != null ? color_Color.hashCode() : 0);
    result = 31 * result + (name_String != null ? name_String.hashCode() : 0);
    result = 31 * result + (onClickListener_Function0 == null ? 0 : 1);
    return result;
  }

  /**
   * Lists only colour and name followed by the superclass text; listeners and the callback are
   * left out.
   */
  @Override
  public String toString() {
    return "SubCategoryItemViewModel_{"
        + "color_Color=" + color_Color
        + ", name_String=" + name_String
        + "}"
        + super.toString();
  }

  /**
   * Always spans the whole row; in a grid with 3 spans the item takes all 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
