/*
 * Describes one room-title row in an Epoxy list and pushes its room id, title, info text, price
 * text, photo list, expanded flag and two click listeners onto a RoomTitleView. Callers set values
 * through chained setters; each required setter rejects null, marks a bit in assignedAttributes
 * and calls onMutation before storing. addTo then refuses the model unless all seven required
 * values were set, while expanded stays optional with a default of false. buildView creates the
 * view in code, and bind copies the values to it: all of them, or, given a previous model of the
 * same type, only those that differ. equals and hashCode treat listeners only by whether they are
 * present, so the diffing in bind and in Epoxy sees a swapped listener as no change.
 */
package com.welvitix.checkout.hotel_price.view_models;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.checkout.hotel_price.OnExpandClickListener;
import com.welvitix.checkout.hotel_price.OnGalleryClickListener;

import java.util.BitSet;
import java.util.List;

public class RoomTitleViewModel_ extends EpoxyModel<RoomTitleView> implements GeneratedModel<RoomTitleView>, RoomTitleViewModelBuilder {
  private OnModelBoundListener<RoomTitleViewModel_, RoomTitleView> onModelBoundListener;
  private OnModelUnboundListener<RoomTitleViewModel_, RoomTitleView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<RoomTitleViewModel_, RoomTitleView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<RoomTitleViewModel_, RoomTitleView> onModelVisibilityChangedListener;
  /**
   * Bits track which required setters have run: 0 roomId, 1 title, 2 info, 3 pricesInfo, 4
   * expandClickListener, 5 galleryClickListener, 6 photos. expanded has no bit because it has a
   * default. The 8 is only an initial capacity.
   */
  private final BitSet assignedAttributes = new BitSet(8);
  private String roomId;

  private String title;

  private String info;

  private String pricesInfo;

  private OnExpandClickListener expandClickListener;

  private OnGalleryClickListener galleryClickListener;

  private List<String> photos;

  /**
   * Optional value. It is never checked in addTo, and reset puts it back to false.
   */
  private boolean expanded = false;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added. validateStateHasNotChangedSinceAdded
    // later compares against that record.
    addWithDebugValidation(controller);
    // The checks run in a fixed order, so when several values are missing only the first one
    // checked is named. If neither title nor roomId was set, the message names title, because bit
    // 1 is tested before bit 0.
    if (!assignedAttributes.get(5)) {
      throw new IllegalStateException("A value is required for galleryClickListener");
    }
    if (!assignedAttributes.get(3)) {
      throw new IllegalStateException("A value is required for pricesInfo");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for title");
    }
    if (!assignedAttributes.get(6)) {
      throw new IllegalStateException("A value is required for photos");
    }
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for roomId");
    }
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for info");
    }
    if (!assignedAttributes.get(4)) {
      throw new IllegalStateException("A value is required for expandClickListener");
    }
  }

  @Override
  public RoomTitleView buildView(ViewGroup parent) {
    // The view is built in code rather than inflated, which is why layout(int) and
    // getDefaultLayout throw.
    RoomTitleView v = new RoomTitleView(parent.getContext());
    // The row takes the full parent width, and its height follows its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RoomTitleView object, int position) {
    // Fails before binding if any field changed after addTo recorded the model's state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(RoomTitleView object) {
    super.bind(object);
    // The full bind pushes all eight values every time, whatever the view showed before.
    object.expanded(expanded);
    object.galleryClickListener(galleryClickListener);
    object.pricesInfo(pricesInfo);
    object.title(title);
    object.photos(photos);
    object.roomId(roomId);
    object.info(info);
    object.expandClickListener(expandClickListener);
  }

  @Override
  public void bind(RoomTitleView object, EpoxyModel previousModel) {
    // instanceof is false for null too, so a null previous model or one of another type falls back
    // to the full bind.
    if (!(previousModel instanceof RoomTitleViewModel_)) {
      bind(object);
      return;
    }
    RoomTitleViewModel_ that = (RoomTitleViewModel_) previousModel;
    super.bind(object);
    // Only values that differ from the previous model are pushed. If just the title changed from
    // "A" to "B", only object.title("B") is called.
    if (expanded != that.expanded) {
      object.expanded(expanded);
    }
    // Listeners are compared only by whether they are null. A new non-null listener replacing an
    // old non-null one is therefore not pushed on this path.
    if ((galleryClickListener == null) != (that.galleryClickListener == null)) {
      object.galleryClickListener(galleryClickListener);
    }
    if (pricesInfo != null ? !pricesInfo.equals(that.pricesInfo) : that.pricesInfo != null) {
      object.pricesInfo(pricesInfo);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.title(title);
    }
    // List.equals compares element by element in order, so the same photos in a different order
    // count as a change.
    if (photos != null ? !photos.equals(that.photos) : that.photos != null) {
      object.photos(photos);
    }
    if (roomId != null ? !roomId.equals(that.roomId) : that.roomId != null) {
      object.roomId(roomId);
    }
    if (info != null ? !info.equals(that.info) : that.info != null) {
      object.info(info);
    }
    if ((expandClickListener == null) != (that.expandClickListener == null)) {
      object.expandClickListener(expandClickListener);
    }
  }

  @Override
  public void handlePostBind(RoomTitleView object, int position) {
    // The bound listener runs before the state check. If the listener changes the model, the check
    // that follows throws.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RoomTitleViewModel_ onBind(
      OnModelBoundListener<RoomTitleViewModel_, RoomTitleView> listener) {
    // onMutation runs before the field is replaced, so its check applies to the model as it stood
    // when it was added.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(RoomTitleView object) {
    super.unbind(object);
    // super.unbind runs first, then the listener, if one is set, is told about the view being
    // released.
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public RoomTitleViewModel_ onUnbind(
      OnModelUnboundListener<RoomTitleViewModel_, RoomTitleView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomTitleView object) {
    // The listener is told before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RoomTitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomTitleViewModel_, RoomTitleView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RoomTitleView object) {
    // Passes the visible fractions and pixel sizes through unchanged, then lets the base class
    // handle them.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RoomTitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomTitleViewModel_, RoomTitleView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public RoomTitleViewModel_ roomId(String roomId) {
    // Null is rejected before the bit is set, so a failed call leaves the field and its bit as
    // they were.
    if (roomId == null) {
      throw new IllegalArgumentException("roomId cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.roomId = roomId;
    return this;
  }

  public String roomId() {
    return roomId;
  }

  @Override
  public RoomTitleViewModel_ title(String title) {
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public RoomTitleViewModel_ info(String info) {
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.info = info;
    return this;
  }

  public String info() {
    return info;
  }

  @Override
  public RoomTitleViewModel_ pricesInfo(String pricesInfo) {
    if (pricesInfo == null) {
      throw new IllegalArgumentException("pricesInfo cannot be null");
    }
    assignedAttributes.set(3);
    onMutation();
    this.pricesInfo = pricesInfo;
    return this;
  }

  public String pricesInfo() {
    return pricesInfo;
  }

  @Override
  public RoomTitleViewModel_ expandClickListener(OnExpandClickListener expandClickListener) {
    if (expandClickListener == null) {
      throw new IllegalArgumentException("expandClickListener cannot be null");
    }
    assignedAttributes.set(4);
    onMutation();
    this.expandClickListener = expandClickListener;
    return this;
  }

  public OnExpandClickListener expandClickListener() {
    return expandClickListener;
  }

  @Override
  public RoomTitleViewModel_ galleryClickListener(OnGalleryClickListener galleryClickListener) {
    if (galleryClickListener == null) {
      throw new IllegalArgumentException("galleryClickListener cannot be null");
    }
    assignedAttributes.set(5);
    onMutation();
    this.galleryClickListener = galleryClickListener;
    return this;
  }

  public OnGalleryClickListener galleryClickListener() {
    return galleryClickListener;
  }

  @Override
  public RoomTitleViewModel_ photos(List<String> photos) {
    if (photos == null) {
      throw new IllegalArgumentException("photos cannot be null");
    }
    assignedAttributes.set(6);
    onMutation();
    this.photos = photos;
    return this;
  }

  public List<String> photos() {
    return photos;
  }

  /**
   * Default: {@code false}
   */
  @Override
  public RoomTitleViewModel_ expanded(boolean expanded) {
    // Unlike the other setters, expanded sets no bit and accepts any value, so leaving it unset
    // never fails addTo.
    onMutation();
    this.expanded = expanded;
    return this;
  }

  public boolean expanded() {
    return expanded;
  }

  @Override
  public RoomTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RoomTitleViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomTitleViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RoomTitleViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomTitleViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public RoomTitleViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RoomTitleViewModel_ layout(int layoutRes) {
    // Always throws, because the view is created in buildView and not from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RoomTitleViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public RoomTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public RoomTitleViewModel_ reset() {
    // Clears the listeners, the assigned bits and every value back to its initial state, then
    // resets the base class. After this, addTo fails until all seven required values are set
    // again.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    roomId = null;

    title = null;

    info = null;

    pricesInfo = null;

    expandClickListener = null;

    galleryClickListener = null;

    photos = null;

    expanded = false;

    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RoomTitleViewModel_)) return false;
    // The base comparison runs first. A mismatch there ends the check before any field of this
    // model is looked at.
    if (!super.equals(o)) return false;
    RoomTitleViewModel_ that = (RoomTitleViewModel_) o;
    // Listeners count as equal when both are set or both are null. Two models that differ only in
    // which expand listener instance they hold are equal.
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
    if (roomId != null ? !roomId.equals(that.roomId) : that.roomId != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    if (pricesInfo != null ? !pricesInfo.equals(that.pricesInfo) : that.pricesInfo != null) {
      return false;
    }
    // These two listeners are also compared by presence only, in the same way as the lifecycle
    // listeners above.
    if ((expandClickListener == null) != (that.expandClickListener == null)) {
      return false;
    }
    if ((galleryClickListener == null) != (that.galleryClickListener == null)) {
      return false;
    }
    if (photos != null ? !photos.equals(that.photos) : that.photos != null) {
      return false;
    }
    if (expanded != that.expanded) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Hashing mirrors equals: each listener adds 1 when present and 0 when null, so models that
    // are equal in equals also get equal hashes.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    // Fields are folded in as result = 31 * result + fieldHash, in the same order equals checks
    // them. A null field adds 0.
    result = 31 * result + (roomId != null ? roomId.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (pricesInfo != null ? pricesInfo.hashCode() : 0);
    result = 31 * result + (expandClickListener != null ? 1 : 0);
    result = 31 * result + (galleryClickListener != null ? 1 : 0);
    result = 31 * result + (photos != null ? photos.hashCode() : 0);
    result = 31 * result + (expanded ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners print through their own toString, and the base model's text is appended after the
    // closing brace.
    return "RoomTitleViewModel_{"
        + "roomId_String=" + roomId
        + ", title_String=" + title
        + ", info_String=" + info
        + ", pricesInfo_String=" + pricesInfo
        + ", expandClickListener_OnExpandClickListener=" + expandClickListener
        + ", galleryClickListener_OnGalleryClickListener=" + galleryClickListener
        + ", photos_List=" + photos
        + ", expanded_Boolean=" + expanded
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always returns the full span count, so in a grid of 2 columns the row covers both columns.
    return spanCount;
  }

  @Override
  public int getViewType() {
    // Returns a fixed type of 0, since the layout-based default cannot be used when
    // getDefaultLayout throws.
    return 0;
  }
}
