/*
 * An Epoxy model that shows one SubCategoryColoredItemView spanning a full grid row. Callers chain
 * setters for a required subCategory, an optional color and an optional click callback, and bind
 * pushes those values onto the view. A BitSet records which attributes were set explicitly, so
 * addTo can reject a model with no subCategory and bind can tell an unset color from a set one.
 * Every setter and listener registration calls onMutation first, and the pre- and post-bind hooks
 * throw if the model changed after it was added. equals and hashCode treat listeners only as
 * present or absent.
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
import kotlin.jvm.functions.Function1;

public class SubCategoryColoredItemViewModel_ extends EpoxyModel<SubCategoryColoredItemView>
    implements GeneratedModel<SubCategoryColoredItemView>,
        SubCategoryColoredItemViewModelBuilder {
  private OnModelBoundListener<SubCategoryColoredItemViewModel_, SubCategoryColoredItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SubCategoryColoredItemViewModel_, SubCategoryColoredItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SubCategoryColoredItemViewModel_, SubCategoryColoredItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SubCategoryColoredItemViewModel_, SubCategoryColoredItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks color as set and bit 1 marks subCategory as set. reset clears both bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Defaults to 0, but that value never reaches the view unless bit 0 is set. Otherwise bind calls
   * the view's no-argument color() instead.
   */
  private int color_Int;

  private CategoryViewModel subCategory_CategoryViewModel;

  /**
   * Receives the bound CategoryViewModel. Null is allowed and is passed to the view unchanged.
   */
  private Function1<? super CategoryViewModel, Unit> onClickListener_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The required-attribute check runs after the model has been handed to the controller. For
    // example, a model given only an id and a color fails here with "A value is required for
    // subCategory".
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for subCategory");
    }
  }

  @Override
  public SubCategoryColoredItemView buildView(ViewGroup parent) {
    // The view is built in code with the parent's context and wrap-content margin params, which is
    // why layout() and getDefaultLayout() throw.
    SubCategoryColoredItemView v = new SubCategoryColoredItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SubCategoryColoredItemView object,
      final int position) {
    // Throws if any setter ran after addTo, because onMutation flags changes made once the model
    // belongs to a controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SubCategoryColoredItemView object) {
    super.bind(object);
    // subCategory is pushed before color on every full bind.
    object.subCategory(subCategory_CategoryViewModel);
    // When color was never set, the view's no-argument color() is called, so a recycled view does
    // not keep the previous item's color.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.color(color_Int);
    } else {
      object.color();
    }

    object.onClickListener(onClickListener_Function1);
  }

  @Override
  public void bind(SubCategoryColoredItemView object, EpoxyModel previousModel) {
    // A different model type gives no basis for comparison, so every attribute is applied.
    if (!(previousModel instanceof SubCategoryColoredItemViewModel_)) {
      bind(object);
      return;
    }
    SubCategoryColoredItemViewModel_ that = (SubCategoryColoredItemViewModel_) previousModel;
    super.bind(object);
    // Null-safe equality check, so the view is updated only when the CategoryViewModel actually
    // differs.
    if ((subCategory_CategoryViewModel != null ? !subCategory_CategoryViewModel.equals(that.subCategory_CategoryViewModel) : that.subCategory_CategoryViewModel != null)) {
      object.subCategory(subCategory_CategoryViewModel);
    }
    // There are three cases. If this model set color and it differs from the previous model, it is
    // applied. If only the previous model set color, the view is reset with color(). If neither
    // set it, nothing is done.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (color_Int != that.color_Int) {
        object.color(color_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.color();
    }

    // Callbacks are compared by presence only, matching equals. The view gets a new callback only
    // when it switches between null and non-null.
    if ((onClickListener_Function1 == null) != (that.onClickListener_Function1 == null)) {
      object.onClickListener(onClickListener_Function1);
    }
  }

  @Override
  public void handlePostBind(SubCategoryColoredItemView object, int position) {
    // The bound listener runs before the mutation check, so a listener that changes this model
    // makes the check below throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SubCategoryColoredItemViewModel_ onBind(
      OnModelBoundListener<SubCategoryColoredItemViewModel_, SubCategoryColoredItemView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SubCategoryColoredItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SubCategoryColoredItemViewModel_ onUnbind(
      OnModelUnboundListener<SubCategoryColoredItemViewModel_, SubCategoryColoredItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SubCategoryColoredItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The registered listener sees the state change before the base class handles it.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SubCategoryColoredItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubCategoryColoredItemViewModel_, SubCategoryColoredItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SubCategoryColoredItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SubCategoryColoredItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SubCategoryColoredItemViewModel_, SubCategoryColoredItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returning the full span count makes the item fill its row. For example, with 3 spans it
    // takes all 3.
    return spanCount;
  }

  @Override
  public SubCategoryColoredItemViewModel_ color(int color) {
    // Marking the bit lets bind and the diffing bind pass color through, even when it is 0.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.color_Int = color;
    return this;
  }

  public int color() {
    return color_Int;
  }

  @Override
  public SubCategoryColoredItemViewModel_ subCategory(CategoryViewModel subCategory) {
    // Null is rejected before the bit is set, so a failed call leaves the model as it was.
    if (subCategory == null) {
      throw new IllegalArgumentException("subCategory cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.subCategory_CategoryViewModel = subCategory;
    return this;
  }

  public CategoryViewModel subCategory() {
    return subCategory_CategoryViewModel;
  }

  @Override
  public SubCategoryColoredItemViewModel_ onClickListener(
      Function1<? super CategoryViewModel, Unit> onClickListener) {
    onMutation();
    this.onClickListener_Function1 = onClickListener;
    return this;
  }

  public Function1<? super CategoryViewModel, Unit> onClickListener() {
    return onClickListener_Function1;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public SubCategoryColoredItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubCategoryColoredItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SubCategoryColoredItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SubCategoryColoredItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubCategoryColoredItemViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SubCategoryColoredItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SubCategoryColoredItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SubCategoryColoredItemViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SubCategoryColoredItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SubCategoryColoredItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SubCategoryColoredItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SubCategoryColoredItemViewModel_ reset() {
    // Clears every attribute and its set bit. After reset, addTo throws until subCategory is
    // supplied again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    color_Int = 0;
    subCategory_CategoryViewModel = null;
    onClickListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SubCategoryColoredItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    SubCategoryColoredItemViewModel_ that = (SubCategoryColoredItemViewModel_) o;
    // Only the presence of each listener affects equality, so two models with different non-null
    // listeners compare equal.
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
    // color_Int is compared even when unset. It is then 0, so an unset color equals an explicit 0.
    if (color_Int != that.color_Int) {
      return false;
    }
    if ((subCategory_CategoryViewModel != null ? !subCategory_CategoryViewModel.equals(that.subCategory_CategoryViewModel) : that.subCategory_CategoryViewModel != null)) {
      return false;
    }
    if ((onClickListener_Function1 == null) != (that.onClickListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener and the callback add 1 or 0, color adds its raw value, and
    // subCategory adds its own hash. Keep this in step with equals whenever a field changes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + color_Int;
    result = 31 * result + (subCategory_CategoryViewModel != null ? subCategory_CategoryViewModel.hashCode() : 0);
    result = 31 * result + (onClickListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click callback are left out, and the base class's string is appended after
    // the closing brace.
    return "SubCategoryColoredItemViewModel_{"
        + "color_Int=" + color_Int
        + ", subCategory_CategoryViewModel=" + subCategory_CategoryViewModel
        + "}"
        + super.toString();
  }
}
