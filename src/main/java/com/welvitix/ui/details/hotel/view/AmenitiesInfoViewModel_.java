/*
 * Describes an amenities view whose instance is built in code rather than inflated from a layout.
 * Each setter calls onMutation before storing its value and returns this, so calls can be chained.
 * addTo registers the model and then enforces the required info. A full bind pushes the listener
 * and info to the view; a bind against a previous model of this type pushes only what changed.
 * unbind clears the view's listener, and the hooks around binding recheck that the model was not
 * changed.
 */
package com.welvitix.ui.details.hotel.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.hotels.HotelAmenity;

import java.util.BitSet;
import java.util.List;

/**
 * Model for a programmatically created AmenitiesInfoView. Bit 0 of the attribute set records that
 * info was given, and addTo throws without it. Hashing looks only at whether each field is null;
 * equality does the same except for info, whose contents are compared.
 */
public class AmenitiesInfoViewModel_ extends EpoxyModel<AmenitiesInfoView> implements GeneratedModel<AmenitiesInfoView>, AmenitiesInfoViewModelBuilder {
  /**
   * Set through onBind and invoked from handlePostBind with the adapter position; reset clears it.
   */
  private OnModelBoundListener<AmenitiesInfoViewModel_, AmenitiesInfoView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AmenitiesInfoViewModel_, AmenitiesInfoView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AmenitiesInfoViewModel_, AmenitiesInfoView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AmenitiesInfoViewModel_, AmenitiesInfoView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Only bit 0 is set or read here, by info() and addTo; reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Stays null until info() stores a non-null list; reset returns it to null.
   */
  private List<HotelAmenity> info_List;

  /**
   * May be null; a null value is pushed to the view on a full bind just like any other.
   */
  private AmenitiesInfoView.Listener clickListener_Listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The required-info check comes after super.addTo and the debug validation, so a model without
    // info is still passed to the controller before the exception is thrown.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for info");
    }
  }

  @Override
  public AmenitiesInfoView buildView(ViewGroup parent) {
    // Width fills the parent and height wraps its content, matching getSpanSize, which always
    // takes the whole row.
    AmenitiesInfoView v = new AmenitiesInfoView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AmenitiesInfoView object,
      final int position) {
    // Compares against the state recorded when the model was added, so changing a setter value
    // between addTo and binding raises an error here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(AmenitiesInfoView object) {
    super.bind(object);
    // A full bind sends both values without comparing, the listener first and then the list.
    object.clickListener(clickListener_Listener);
    object.info(info_List);
  }

  @Override
  public void bind(AmenitiesInfoView object, EpoxyModel previousModel) {
    // When the previous model is of another type, nothing can be compared, so the full bind runs
    // instead.
    if (!(previousModel instanceof AmenitiesInfoViewModel_)) {
      bind(object);
      return;
    }
    AmenitiesInfoViewModel_ that = (AmenitiesInfoViewModel_) previousModel;
    super.bind(object);
    // For the listener only a null versus non-null change counts here; a new non-null listener is
    // not pushed, so the view keeps the old one. Info is pushed whenever the list differs.
    if ((clickListener_Listener == null) != (that.clickListener_Listener == null)) {
      object.clickListener(clickListener_Listener);
    }
    // The list is compared element by element: a new list instance holding equal amenities in the
    // same order is not pushed, while a reordered list is.
    if ((info_List != null ? !info_List.equals(that.info_List) : that.info_List != null)) {
      object.info(info_List);
    }
  }

  @Override
  public void handlePostBind(final AmenitiesInfoView object, final int position) {
    // The bound callback runs before the validation, so a callback that changes this model causes
    // the check to fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AmenitiesInfoViewModel_ onBind(
      OnModelBoundListener<AmenitiesInfoViewModel_, AmenitiesInfoView> listener) {
    // onMutation runs before the field is assigned, so a model that may no longer change fails
    // before any state is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AmenitiesInfoView object) {
    super.unbind(object);
    // The unbound callback fires after super.unbind, and then the view's listener is set to null
    // so a recycled view does not keep this model's listener.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.clickListener(null);
  }

  @Override
  public AmenitiesInfoViewModel_ onUnbind(
      OnModelUnboundListener<AmenitiesInfoViewModel_, AmenitiesInfoView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AmenitiesInfoView object) {
    // The registered callback sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AmenitiesInfoViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AmenitiesInfoViewModel_, AmenitiesInfoView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, AmenitiesInfoView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AmenitiesInfoViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AmenitiesInfoViewModel_, AmenitiesInfoView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AmenitiesInfoViewModel_ info(List<HotelAmenity> info) {
    // Null is rejected before bit 0 is set, so a failed call leaves the model unchanged and addTo
    // still reports the missing value.
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.info_List = info;
    return this;
  }

  /**
   * Returns the stored reference itself, so changes made through it also change what bind and
   * equals see.
   */
  public List<HotelAmenity> info() {
    return info_List;
  }

  @Override
  public AmenitiesInfoViewModel_ clickListener(AmenitiesInfoView.Listener clickListener) {
    onMutation();
    this.clickListener_Listener = clickListener;
    return this;
  }

  public AmenitiesInfoView.Listener clickListener() {
    return clickListener_Listener;
  }

  @Override
  public AmenitiesInfoViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and only narrows the return type so that chaining
    // keeps this class.
    super.id(id);
    return this;
  }

  @Override
  public AmenitiesInfoViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AmenitiesInfoViewModel_ id(long id, long key) {
    super.id(id, key);
    return this;
  }

  @Override
  public AmenitiesInfoViewModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public AmenitiesInfoViewModel_ id(CharSequence id, CharSequence... offset) {
    super.id(id, offset);
    return this;
  }

  @Override
  public AmenitiesInfoViewModel_ id(CharSequence id, long key) {
    super.id(id, key);
    return this;
  }

  @Override
  public AmenitiesInfoViewModel_ layout(int layoutRes) {
    // The view comes from buildView, so setting a layout resource is refused, like
    // getDefaultLayout below.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AmenitiesInfoViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AmenitiesInfoViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AmenitiesInfoViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AmenitiesInfoViewModel_ hide() {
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
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, whatever the position or item count; for example, with 4
    // columns it returns 4.
    return totalSpanCount;
  }

  @Override
  public AmenitiesInfoViewModel_ reset() {
    // Clears every listener, the value fields and the assigned bit, so info must be set again
    // before the next addTo succeeds.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    info_List = null;
    clickListener_Listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity, then type, then the base class's fields are checked before any field of this
    // class.
    if (o == this) return true;
    if (!(o instanceof AmenitiesInfoViewModel_)) return false;
    if (!super.equals(o)) return false;
    AmenitiesInfoViewModel_ that = (AmenitiesInfoViewModel_) o;
    // Listeners are compared only by being null or not. Info is compared by its contents, so a
    // change to the amenity list is seen as a change by diffing.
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
    if ((info_List != null ? !info_List.equals(that.info_List) : that.info_List != null)) {
      return false;
    }
    if ((clickListener_Listener == null) != (that.clickListener_Listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base class's hash, so ids and other EpoxyModel state still affect the
    // result.
    int result = super.hashCode();
    // Each field adds 1 if non-null and 0 if null, which stays consistent with equals. With
    // only info set: result = 31^2 × (31 × (31 × (31 × base))) + 31 + 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (info_List != null ? 1 : 0);
    result = 31 * result + (clickListener_Listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Uses the list's own toString, so the output grows with the number of amenities, and appends
    // the base description at the end.
    return "AmenitiesInfoViewModel_{"
        + "info_List=" + info_List
        + ", clickListener_Listener=" + clickListener_Listener
        + "}"
        + super.toString();
  }
}
