/*
 * Describes one full-width HotelSortingView row showing a sorting, its selected state and a click
 * listener. Setters record values and call onMutation; addTo checks that the required values are
 * present; buildView creates the view in code, and bind copies the values onto it, either all of
 * them or only those that differ from the previous model. Optional callbacks run on bind, unbind
 * and visibility changes. equals and hashCode cover every property, with callbacks counted only by
 * whether they are set.
 */
package com.welvitix.core.view.hotelsortings;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.hotels.Sorting;

import java.util.BitSet;

public class HotelSortingViewModel_ extends EpoxyModel<HotelSortingView> implements GeneratedModel<HotelSortingView>, HotelSortingViewModelBuilder {
  private OnModelBoundListener<HotelSortingViewModel_, HotelSortingView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HotelSortingViewModel_, HotelSortingView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HotelSortingViewModel_, HotelSortingView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HotelSortingViewModel_, HotelSortingView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Tracks which required values were set: bit 0 for sorting and bit 2 for listener; selected sets
   * no bit, and reset clears them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private Sorting sorting;
  private boolean selected;
  private HotelSortingsController.HotelSortingClickListener listener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add and the debug validation run before the required-value checks, so a missing
    // value is reported only after the model has been handed to the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // A model given an id and a sorting but no listener fails at the second check with "A value is
    // required for listener".
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for sorting");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for listener");
    }
  }

  @Override
  public HotelSortingView buildView(ViewGroup parent) {
    // The view is created in code from the parent's context; no layout resource is inflated.
    HotelSortingView hotelSortingView = new HotelSortingView(parent.getContext());
    // MATCH_PARENT width with WRAP_CONTENT height makes each row span the list and be as tall as
    // its content.
    hotelSortingView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return hotelSortingView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HotelSortingView object,
      final int position) {
    // Runs before binding and fails if the model was changed after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(HotelSortingView object) {
    super.bind(object);
    // A full bind pushes all three values, in the order sorting, listener, selected.
    object.sorting(sorting);
    object.listener(listener);
    object.selected(selected);
  }

  @Override
  public void bind(HotelSortingView object, EpoxyModel previousModel) {
    // A previous model of another type cannot be compared field by field, so every value is
    // pushed.
    if (!(previousModel instanceof HotelSortingViewModel_)) {
      bind(object);
      return;
    }
    HotelSortingViewModel_ that = (HotelSortingViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: the sorting is pushed only when it differs by equals from the previous
    // one. With the same sorting and selected going from false to true, only object.selected(true)
    // is called.
    if ((sorting != null ? !sorting.equals(that.sorting) : that.sorting != null)) {
      object.sorting(sorting);
    }
    if (((listener == null) != (that.listener == null))) {
      object.listener(listener);
    }
    if (selected != that.selected) {
      object.selected(selected);
    }
  }

  @Override
  public void handlePostBind(final HotelSortingView object, final int position) {
    // The bound callback runs before the second validation, so a change made from inside that
    // callback is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public HotelSortingViewModel_ onBind(
      OnModelBoundListener<HotelSortingViewModel_, HotelSortingView> listener) {
    // onMutation runs before the field is written, so the base model can refuse the change for an
    // already added model and leave the old value.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HotelSortingView object) {
    // The base unbind runs first, then the optional unbound callback receives this model and the
    // view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public HotelSortingViewModel_ onUnbind(
      OnModelUnboundListener<HotelSortingViewModel_, HotelSortingView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HotelSortingView object) {
    // The callback sees the new visibility state before the base model handles it; the same order
    // is used in onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public HotelSortingViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotelSortingViewModel_, HotelSortingView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HotelSortingView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public HotelSortingViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HotelSortingViewModel_, HotelSortingView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public Sorting sorting() {
    return sorting;
  }

  public HotelSortingViewModel_ sorting(Sorting sorting) {
    // Null is rejected before the bit is set, so a failed call leaves bit 0 and the stored sorting
    // unchanged.
    if (sorting == null) {
      throw new IllegalArgumentException("sorting cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.sorting = sorting;
    return this;
  }

  public boolean selected() {
    return selected;
  }

  /**
   * No bit is set here, because addTo does not require selected.
   */
  public HotelSortingViewModel_ selected(boolean selected) {
    onMutation();
    this.selected = selected;
    return this;
  }

  public HotelSortingsController.HotelSortingClickListener listener() {
    return listener;
  }

  public HotelSortingViewModel_ listener(HotelSortingsController.HotelSortingClickListener listener) {
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null");
    }
    // Bit 2 is what the listener check in addTo reads.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public HotelSortingViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HotelSortingViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HotelSortingViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HotelSortingViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HotelSortingViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public HotelSortingViewModel_ id(CharSequence key1, CharSequence... key2Args) {
    super.id(key1, key2Args);
    return this;
  }

  @Override
  public HotelSortingViewModel_ layout(int layoutRes) {
    // The view comes from buildView, so a layout resource cannot be used; getDefaultLayout below
    // throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public HotelSortingViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HotelSortingViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HotelSortingViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HotelSortingViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full span count, so in a grid of 3 spans each row occupies all 3.
    return totalSpanCount;
  }

  @Override
  public HotelSortingViewModel_ reset() {
    // All callbacks, values and required-value bits go back to their defaults before the base
    // reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    sorting = null;
    selected = false;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HotelSortingViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HotelSortingViewModel_ that = (HotelSortingViewModel_) o;
    // Callbacks and the click listener are compared only by whether they are set, so two models
    // holding different listener instances can still be equal.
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
    // Sorting is compared with equals and selected by value; these are the parts of the row whose
    // changes make two models unequal.
    if ((sorting != null ? !sorting.equals(that.sorting) : that.sorting != null)) {
      return false;
    }
    if (selected != that.selected) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals with the usual multiply-by-31 chain: each callback and the listener add 1 if
    // set or 0 if not, and sorting adds its own hashCode.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (sorting != null ? sorting.hashCode() : 0);
    result = 31 * result + (selected ? 1 : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // The listener is printed as its own toString, and the base model's text follows the closing
    // brace.
    return "HotelSortingViewModel_{" +
        "sorting_Sorting=" + sorting +
        ", selected_Boolean=" + selected +
        ", listener_HotelSortingClickListener=" + listener +
        "}" + super.toString();
  }
}
