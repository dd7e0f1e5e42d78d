/*
 * Holds the data for one suggest-category row and drives its SuggestCategoryView through Epoxy's
 * model lifecycle. A controller fills the model through the builder setters, and addTo then
 * rejects it if the category or click listener is missing. buildView creates the view in code at
 * full width; bind copies the values into it, and the diffing bind copies only what differs from
 * the previous model. Every setter calls onMutation, so that changes made after the model is added
 * are caught by the pre- and post-bind checks. equals and hashCode, which drive diffing, compare
 * listeners only by whether they are null.
 */
package com.welvitix.ui.suggests.view;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.welvitix.common.model.suggest.SuggestCategory;

import java.util.BitSet;

public class SuggestCategoryViewModel_ extends EpoxyModel<SuggestCategoryView>
    implements GeneratedModel<SuggestCategoryView>, SuggestCategoryViewModelBuilder {

  /**
   * Index 1 records that suggestCategory was set and index 2 that a click listener was set, and
   * addTo checks both; reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  /**
   * Optional, defaults to 0 and goes back to 0 on reset.
   */
  private int marginTop_Int = 0;
  private SuggestCategory suggestCategory_SuggestCategory;
  private View.OnClickListener onClickListener_OnClickListener;

  // Start Epoxy model lifecycle methods

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added to the controller first, and only then are the required attributes
    // checked, so a missing one throws IllegalStateException from this call.
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for suggestCategory");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for onClickListener");
    }
  }

  @Override
  public SuggestCategoryView buildView(ViewGroup parent) {
    SuggestCategoryView view =  new SuggestCategoryView(parent.getContext());
    // MATCH_PARENT width and WRAP_CONTENT height, because no layout resource exists to supply
    // params.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return view;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SuggestCategoryView view, int position) {
    // Fails if any setter ran (and so called onMutation) after the model was added but before
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SuggestCategoryView view) {
    super.bind(view);
    // Full bind sets the category, then the click listener, then the margin.
    view.suggestCategory(suggestCategory_SuggestCategory);
    view.onClickListener(onClickListener_OnClickListener);
    view.marginTop(marginTop_Int);
  }

  @Override
  public void bind(SuggestCategoryView view, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so everything is
    // bound.
    if (!(previousModel instanceof SuggestCategoryViewModel_)) {
      bind(view);
      return;
    }

    SuggestCategoryViewModel_ that = (SuggestCategoryViewModel_) previousModel;
    super.bind(view);

    // Null-safe value comparison: the view is updated only when the category changed, for example
    // from null to a value or between two unequal categories.
    if (suggestCategory_SuggestCategory != null ? !suggestCategory_SuggestCategory.equals(that.suggestCategory_SuggestCategory) : that.suggestCategory_SuggestCategory != null) {
      view.suggestCategory(suggestCategory_SuggestCategory);
    }
    // Only a change between null and non-null is pushed, so if just the listener instance changes,
    // the view keeps the listener it already holds.
    if ((onClickListener_OnClickListener == null) != (that.onClickListener_OnClickListener == null)) {
      view.onClickListener(onClickListener_OnClickListener);
    }
    if (marginTop_Int != that.marginTop_Int) {
      view.marginTop(marginTop_Int);
    }
  }

  @Override
  public void handlePostBind(SuggestCategoryView object, int position) {
    // The bound listener runs before the final check, so a listener that mutates the model makes
    // that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SuggestCategoryViewModel_ id(long id) {
    // Each id overload delegates to the base class and returns this typed as the concrete model,
    // so chains keep their full type.
    super.id(id);
    return this;
  }

  @Override
  public SuggestCategoryViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SuggestCategoryViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SuggestCategoryViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SuggestCategoryViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SuggestCategoryViewModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public SuggestCategoryViewModel_ layout(int key) {
    // The view is always built in buildView, so layout resources are refused outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SuggestCategoryViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SuggestCategoryViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SuggestCategoryViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SuggestCategoryViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than deriving a type from a layout, since getDefaultLayout throws.
    return 0;
  }

  @Override
  public SuggestCategoryViewModel_ reset() {
    // Clears all listeners, the required-attribute bits and the values, so a reused model must
    // have its category and click listener set again before addTo passes.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    marginTop_Int = 0;
    suggestCategory_SuggestCategory = null;
    onClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SuggestCategoryView object) {
    // The user listener is called before the base handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SuggestCategoryView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  // End Epoxy model lifecycle methods

  @Override
  public SuggestCategoryViewModel_ marginTop(int marginTop) {
    // Does not set an assigned bit, because the margin is optional.
    onMutation();
    this.marginTop_Int = marginTop;
    return this;
  }

  @Override
  public SuggestCategoryViewModel_ suggestCategory(SuggestCategory suggestCategory) {
    // The null check comes before the bit and onMutation, so a rejected call leaves the model
    // unchanged.
    if (suggestCategory == null) {
      throw new IllegalArgumentException("suggestCategory cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.suggestCategory_SuggestCategory = suggestCategory;
    return this;
  }

  @Override
  public SuggestCategoryViewModel_ onClickListener(View.OnClickListener onClickListener) {
    if (onClickListener == null) {
      throw new IllegalArgumentException("onClickListener cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.onClickListener_OnClickListener = onClickListener;
    return this;
  }

  @Override
  public SuggestCategoryViewModel_ onClickListener(OnModelClickListener<SuggestCategoryViewModel_, SuggestCategoryView> onClickListener) {
    // Marks the click attribute as set even for null, so addTo passes and bind then gives the view
    // a null listener.
    this.assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    if (onClickListener == null) {
      this.onClickListener_OnClickListener = null;
    } else {
      // The wrapper adapts the model-aware callback to a plain View.OnClickListener.
      this.onClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans every column, for example 3 of 3 in a three-column grid.
    return totalSpanCount;
  }

  public int marginTop() {
    return marginTop_Int;
  }

  public SuggestCategory suggestCategory() {
    return suggestCategory_SuggestCategory;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener_OnClickListener;
  }

  @Override
  public String toString() {
    return "SuggestCategoryViewModel_{" +
        "marginTop_Int=" + marginTop_Int +
        ", suggestCategory_SuggestCategory=" + suggestCategory_SuggestCategory +
        ", onClickListener_OnClickListener=" + onClickListener_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    // Lifecycle and click listeners count only by presence, while the margin and category are
    // compared by value, so two models that differ only in listener instances are equal and cause
    // no rebind.
    if (this == o) {
      return true;
    }
    if (!(o instanceof SuggestCategoryViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    SuggestCategoryViewModel_ that = (SuggestCategoryViewModel_) o;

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
    if (marginTop_Int != that.marginTop_Int) {
      return false;
    }
    if (suggestCategory_SuggestCategory != null ? !suggestCategory_SuggestCategory.equals(that.suggestCategory_SuggestCategory) : that.suggestCategory_SuggestCategory != null) {
      return false;
    }
    if ((onClickListener_OnClickListener == null) != (that.onClickListener_OnClickListener == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0. With h from super, no lifecycle listeners, margin
    // 8, category hash c and a click listener, the result is
    // ((((((h*31+0)*31+0)*31+0)*31+0)*31+8)*31+c)*31+1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + marginTop_Int;
    result = 31 * result + (suggestCategory_SuggestCategory != null ? suggestCategory_SuggestCategory.hashCode() : 0);
    result = 31 * result + (onClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Optional lifecycle callbacks, each null until set and nulled again by reset.
   */
  private OnModelBoundListener<SuggestCategoryViewModel_, SuggestCategoryView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SuggestCategoryViewModel_, SuggestCategoryView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SuggestCategoryViewModel_, SuggestCategoryView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SuggestCategoryViewModel_, SuggestCategoryView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public SuggestCategoryViewModel_ onBind(
      OnModelBoundListener<SuggestCategoryViewModel_, SuggestCategoryView> onModelBoundListener) {
    // Setting a listener counts as a mutation too, because equals and hashCode take its presence
    // into account.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(SuggestCategoryView object) {
    // The base unbind runs first, then the user's unbound listener gets the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SuggestCategoryViewModel_ onUnbind(
      OnModelUnboundListener<SuggestCategoryViewModel_, SuggestCategoryView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SuggestCategoryViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SuggestCategoryViewModel_, SuggestCategoryView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SuggestCategoryViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SuggestCategoryViewModel_, SuggestCategoryView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }
}
