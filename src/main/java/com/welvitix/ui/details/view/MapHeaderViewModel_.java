/*
 * Builds one full-width header row for an Epoxy RecyclerView. The model creates a MapHeaderView in
 * code, stores a places count and a required click listener, and pushes both onto the view when it
 * is bound. Each setter calls onMutation before storing its value, so the base model can reject
 * edits after the model has been added to a controller. addTo then refuses the model if no
 * listener was set. Binding against a previous model of this class updates only what differs, and
 * equals and hashCode compare the count by value and every listener only by whether it is present.
 */
package com.welvitix.ui.details.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

public class MapHeaderViewModel_ extends EpoxyModel<MapHeaderView>
    implements GeneratedModel<MapHeaderView>, MapHeaderViewModelBuilder {
  private OnModelBoundListener<MapHeaderViewModel_, MapHeaderView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MapHeaderViewModel_, MapHeaderView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MapHeaderViewModel_, MapHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MapHeaderViewModel_, MapHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 1 records that listener(...) was called with a value; reset clears it, so a reset model
   * needs a listener again before addTo accepts it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Starts at 0, and reset sets it back to 0.
   */
  private int placesCount_Int = 0;

  private MapHeaderView.MapHeaderClickListener listener_MapHeaderClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the base addTo, so a missing listener fails when the model is added
    // rather than later at bind time.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for listener");
    }
  }

  @Override
  public MapHeaderView buildView(ViewGroup parent) {
    MapHeaderView v = new MapHeaderView(parent.getContext());

    // No layout resource supplies parameters here, so width is set to fill the parent and height
    // to wrap the header's content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT));

    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Taking every span gives the header a whole row; with 3 spans it returns 3 at any position.
    return totalSpanCount;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MapHeaderView object, final int position) {
    // Throws if any setter ran between addTo and this bind, by comparing the current state with
    // the state captured when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void bind(MapHeaderView object) {
    super.bind(object);

    // A full bind pushes both values without checking what the view already shows.
    object.placesCount(placesCount_Int);
    object.listener(listener_MapHeaderClickListener);

  }

  @Override
  public void bind(MapHeaderView object, EpoxyModel previousModel) {

    // A previous model of another type gives nothing to diff against, so a full bind runs instead.
    if (!(previousModel instanceof MapHeaderViewModel_)) {
      bind(object);
      return;
    }
    MapHeaderViewModel_ that = (MapHeaderViewModel_) previousModel;
    super.bind(object);


    // Only a changed count reaches the view: 4 followed by 4 does nothing, while 4 followed by 5
    // calls placesCount(5).
    if (placesCount_Int != that.placesCount_Int) {
      object.placesCount(placesCount_Int);
    }
    // Listeners are compared by presence only, so this call runs only when exactly one side is
    // null; replacing one non-null listener with another does not reach the view here.
    if ((listener_MapHeaderClickListener == null) != (that.listener_MapHeaderClickListener == null)) {
      object.listener(listener_MapHeaderClickListener);
    }
  }

  @Override
  public void handlePostBind(final MapHeaderView object, int position) {
    // The bound callback runs before validation, so a change made inside the callback is caught by
    // the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MapHeaderViewModel_ onBind(
      OnModelBoundListener<MapHeaderViewModel_, MapHeaderView> listener) {
    // onMutation comes before the assignment, so a model that may no longer change fails before
    // any field is touched; the other callback setters follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MapHeaderView object) {
    super.unbind(object);
    // The base unbind runs first, then the optional callback receives this model and the view.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MapHeaderViewModel_ onUnbind(
      OnModelUnboundListener<MapHeaderViewModel_, MapHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MapHeaderView object) {
    // The callback sees the new state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MapHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MapHeaderViewModel_, MapHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MapHeaderView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Same order as the state callback: the callback first, then the base method with the same
      // arguments.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MapHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MapHeaderViewModel_, MapHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MapHeaderViewModel_ placesCount(int placesCount) {
    // Any int is accepted, including 0 and negative values; no range check is made.
    onMutation();
    this.placesCount_Int = placesCount;
    return this;
  }

  public int placesCount() {
    return placesCount_Int;
  }

  @Override
  public MapHeaderViewModel_ listener(MapHeaderView.MapHeaderClickListener listener) {
    // Null is refused, so bit 1 is only ever set by a non-null listener.
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.listener_MapHeaderClickListener = listener;
    return this;
  }

  public MapHeaderView.MapHeaderClickListener listener() {
    return listener_MapHeaderClickListener;
  }

  @Override
  public MapHeaderViewModel_ id(long id) {
    // The id overloads forward to the base model and narrow the return type so that calls can
    // chain.
    super.id(id);
    return this;
  }

  @Override
  public MapHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MapHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MapHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MapHeaderViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MapHeaderViewModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public MapHeaderViewModel_ layout(int layoutRes) {
    // Views come only from buildView, so any layout resource is rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MapHeaderViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MapHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MapHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MapHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public MapHeaderViewModel_ reset() {
    // Clears all four callbacks, the assigned-attribute bits, the count and the listener before
    // the base reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    placesCount_Int = 0;
    listener_MapHeaderClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MapHeaderViewModel_)) {
      return false;
    }
    // The base comparison must pass before any field of this class is checked.
    if (!super.equals(o)) {
      return false;
    }
    MapHeaderViewModel_ that = (MapHeaderViewModel_) o;
    // Callbacks count as equal whenever both are present or both absent, even if they are
    // different objects.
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
    if (placesCount_Int != that.placesCount_Int) {
      return false;
    }
    if ((listener_MapHeaderClickListener == null) != (that.listener_MapHeaderClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds a term, 1 or 0 for a callback's presence and the raw
    // value for the count; starting from 1, terms 0 then 1 give 31 * (31 * 1 + 0) + 1 = 962.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + placesCount_Int;
    result = 31 * result + (listener_MapHeaderClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the count and the listener, then appends the base model's own string.
    return "MapHeaderViewModel_{"
        + "placesCount_Int=" + placesCount_Int
        + ", listener_MapHeaderClickListener=" + listener_MapHeaderClickListener
        + "}"
        + super.toString();
  }
}
