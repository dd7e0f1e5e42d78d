/*
 * Describes one list item that shows a single category in a PopularDestinationItemView, built in
 * code rather than from a layout resource. Callers set the category, an image link and a click
 * callback through chainable setters; each setter calls onMutation first, so a change made after
 * the model is added to a controller can be caught. When the list binds, the model copies its
 * state onto the view. When it rebinds, the model compares itself with the previous model and
 * pushes only what changed. equals and hashCode use the same rule as that comparison: value fields
 * by equality, callbacks only by whether they are set.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PopularDestinationItemViewModel_ extends EpoxyModel<PopularDestinationItemView> implements GeneratedModel<PopularDestinationItemView>, PopularDestinationItemViewModelBuilder {
  private OnModelBoundListener<PopularDestinationItemViewModel_, PopularDestinationItemView> onModelBoundListener;

  private OnModelUnboundListener<PopularDestinationItemViewModel_, PopularDestinationItemView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<PopularDestinationItemViewModel_, PopularDestinationItemView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PopularDestinationItemViewModel_, PopularDestinationItemView> onModelVisibilityChangedListener;

  /**
   * The category passed to the view's fillContent on bind; null is allowed and is passed through
   * unchanged.
   */
  private CategoryViewModel content = null;

  private String categoryImageLink = null;

  /**
   * The callback the view receives for category clicks; only whether it is null takes part in
   * equality and in partial rebinds.
   */
  private Function1<? super CategoryViewModel, Unit> onCategoryClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with the controller so that the later checks in handlePreBind and
    // handlePostBind can detect changes made after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public PopularDestinationItemView buildView(ViewGroup parent) {
    PopularDestinationItemView v = new PopularDestinationItemView(parent.getContext());
    // WRAP_CONTENT in both directions, so the item takes the size of its content rather than
    // filling the parent.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PopularDestinationItemView object,
      final int position) {
    // Runs before any view setter, so a model changed after being added fails here instead of
    // showing stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(PopularDestinationItemView object) {
    // Order matters for the view: the image link and click callback are set before fillContent, so
    // they are already in place when the content is applied.
    super.bind(object);
    object.categoryImageLink(categoryImageLink);

    object.onCategoryClickListener(onCategoryClickListener);

    object.fillContent(content);
  }

  @Override
  public void bind(final PopularDestinationItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof PopularDestinationItemViewModel_)) {
      bind(object);
      return;
    }
    PopularDestinationItemViewModel_ that = (PopularDestinationItemViewModel_) previousModel;
    super.bind(object);
    // The view is updated only when the old and new links differ, with null counted as a value:
    // null against null skips the call, and null against "a" makes it.
    if ((categoryImageLink != null ? !categoryImageLink.equals(that.categoryImageLink) : that.categoryImageLink != null)) {
      object.categoryImageLink(categoryImageLink);
    }
    // The callback is re-sent only when exactly one of the two models has one; two non-null
    // callbacks count as equal, so the view keeps the one it already has.
    if ((onCategoryClickListener == null) != (that.onCategoryClickListener == null)) {
      object.onCategoryClickListener(onCategoryClickListener);
    }
    if (content != null ? !content.equals(that.content) : that.content != null) {
      object.fillContent(content);
    }
  }

  @Override
  public void handlePostBind(final PopularDestinationItemView object, int position) {
    if (onModelBoundListener != null) {
      // The user listener runs before the final check, so a listener that changes this model
      // triggers the "changed during the bind call" failure.
      onModelBoundListener.onModelBound(this, object, position);
    }
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PopularDestinationItemViewModel_ onBind(
      OnModelBoundListener<PopularDestinationItemViewModel_, PopularDestinationItemView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void unbind(PopularDestinationItemView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clears the view's click callback so a recycled view cannot report clicks for a category it
    // no longer shows.
    object.onCategoryClickListener(null);
  }

  @Override
  public PopularDestinationItemViewModel_ onUnbind(
      OnModelUnboundListener<PopularDestinationItemViewModel_, PopularDestinationItemView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PopularDestinationItemView object) {
    if (onModelVisibilityStateChangedListener != null) {
      // The listener is told first, then the base class gets the same state.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PopularDestinationItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PopularDestinationItemViewModel_, PopularDestinationItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PopularDestinationItemView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PopularDestinationItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PopularDestinationItemViewModel_, PopularDestinationItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public PopularDestinationItemViewModel_ fillContent(CategoryViewModel content) {
    onMutation();
    this.content = content;
    return this;
  }

  /**
   * Getter paired with the fillContent setter; it returns the stored category without touching the
   * view.
   */
  public CategoryViewModel fillContent() {
    return content;
  }

  @Override
  public PopularDestinationItemViewModel_ categoryImageLink(String categoryImageLink) {
    onMutation();
    this.categoryImageLink = categoryImageLink;
    return this;
  }

  public String categoryImageLink() {
    return categoryImageLink;
  }

  @Override
  public PopularDestinationItemViewModel_ onCategoryClickListener(
      Function1<? super CategoryViewModel, Unit> onCategoryClickListener) {
    onMutation();
    this.onCategoryClickListener = onCategoryClickListener;
    return this;
  }

  public Function1<? super CategoryViewModel, Unit> onCategoryClickListener() {
    return onCategoryClickListener;
  }

  /**
   * Each id overload hands the key to the base class and returns this model, keeping the setter
   * chain typed to this class.
   */
  @Override
  public PopularDestinationItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PopularDestinationItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PopularDestinationItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PopularDestinationItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PopularDestinationItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PopularDestinationItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PopularDestinationItemViewModel_ layout(int arg0) {
    // Views come from buildView, so a layout id has no use and is rejected outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PopularDestinationItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PopularDestinationItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PopularDestinationItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PopularDestinationItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row: in a 3-span grid, totalSpanCount 3 makes the item take all 3
    // spans.
    return totalSpanCount;
  }


  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public PopularDestinationItemViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    content = null;
    categoryImageLink = null;
    onCategoryClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PopularDestinationItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    PopularDestinationItemViewModel_ that = (PopularDestinationItemViewModel_) o;
    // The four listeners are compared only by presence, so two models with different non-null
    // listeners can still be equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (content != null ? !content.equals(that.content) : that.content != null) {
      return false;
    }
    if (categoryImageLink != null ? !categoryImageLink.equals(that.categoryImageLink) : that.categoryImageLink != null) {
      return false;
    }
    if ((onCategoryClickListener == null) != (that.onCategoryClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, so equal models always have equal hash codes.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (categoryImageLink != null ? categoryImageLink.hashCode() : 0);
    result = 31 * result + (onCategoryClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two value fields are printed, followed by the base class text; callbacks and
    // listeners are left out.
    return "PopularDestinationItemViewModel_{"
        + "fillContent_CategoryViewModel=" + content
        + ", categoryImageLink_String=" + categoryImageLink
        + "}"
        + super.toString();
  }
}
