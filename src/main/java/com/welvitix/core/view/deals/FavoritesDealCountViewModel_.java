/*
 * Epoxy model that carries three attributes (an offer count, a list mode and a mode-change
 * callback) for a FavoritesDealCountView, creates that view in code, and pushes the attributes
 * onto it when bound. When Epoxy supplies the previously bound model, only attributes that differ
 * are pushed again. Every setter calls onMutation before it writes, so the base class can detect
 * changes made after the model was added. listMode is the one required attribute: its setter
 * records it in a BitSet that addTo checks. equals and hashCode compare the listeners only by
 * whether they are present.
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
import com.welvitix.common.model.dealslist.DealCardMode;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FavoritesDealCountViewModel_ extends EpoxyModel<FavoritesDealCountView>
    implements GeneratedModel<FavoritesDealCountView>, FavoritesDealCountViewModelBuilder {
  private OnModelBoundListener<FavoritesDealCountViewModel_, FavoritesDealCountView> onModelBoundListener;

  private OnModelUnboundListener<FavoritesDealCountViewModel_, FavoritesDealCountView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<FavoritesDealCountViewModel_, FavoritesDealCountView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<FavoritesDealCountViewModel_, FavoritesDealCountView> onModelVisibilityChangedListener;

  /**
   * Only index 1 is ever set or read, and it records that listMode was assigned; the constructor
   * argument of 3 is only an initial size hint.
   */
  private final BitSet assignedAttributes = new BitSet(3);

  private int offersCount = 0;

  private DealCardMode listMode;

  /**
   * Optional; when it is left null, bind passes null straight to the view.
   */
  private Function1<? super DealCardMode, Unit> changeModeListener = null;

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
    // This runs after the base registration and debug validation. It throws if listMode was never
    // set, or if reset cleared it and it was not set again.
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for listMode");
    }
  }

  @Override
  public FavoritesDealCountView buildView(ViewGroup parent) {
    FavoritesDealCountView v = new FavoritesDealCountView(parent.getContext());
    // The view fills the parent's width and wraps its content in height; the margin params type
    // lets the view's margins be honoured.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FavoritesDealCountView object, final int position) {
    // This rejects a model whose setters were called after addTo, since the state bound would then
    // differ from the state the controller diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(FavoritesDealCountView object) {
    super.bind(object);
    // Full bind: every attribute is pushed in the order listMode, changeModeListener, offersCount,
    // with no comparison.
    object.listMode(listMode);
    object.changeModeListener(changeModeListener);
    object.offersCount(offersCount);
  }

  @Override
  public void bind(FavoritesDealCountView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so it falls back to the
    // full bind.
    if (!(previousModel instanceof FavoritesDealCountViewModel_)) {
      bind(object);
      return;
    }
    FavoritesDealCountViewModel_ that = (FavoritesDealCountViewModel_) previousModel;
    super.bind(object);
    // The setter rejects null, so a null listMode here only follows reset. A mismatch in nullness
    // always pushes the current value.
    if ((listMode == null) != (that.listMode == null)) {
      object.listMode(listMode);
    } else if (listMode != null) {
      // An empty branch means the two modes are equal, so the view is left untouched.
      if (listMode.equals(that.listMode)) {
      } else {
        object.listMode(listMode);
      }
    }
    // Only a change in presence is pushed. A new non-null listener that replaces an old non-null
    // one is not passed to the view, matching equals, which also compares presence only.
    if ((changeModeListener == null) != (that.changeModeListener == null)) {
      object.changeModeListener(changeModeListener);
    }
    // For example, previous count 3 and current 5 calls offersCount(5) on the view; 5 and 5 skips
    // the call.
    if (offersCount != that.offersCount) {
      object.offersCount(offersCount);
    }
  }

  @Override
  public void handlePostBind(final FavoritesDealCountView object, final int position) {
    // The listener runs before the final check, so a listener that mutates the model makes that
    // check throw.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be triggered when this model is bound to a view.
   * <p>
   * This may be called multiple times for a model and the same view can be bound multiple times.
   * This happens when the view is recycled after being detached.
   */
  @Override
  public FavoritesDealCountViewModel_ onBind(
      OnModelBoundListener<FavoritesDealCountViewModel_, FavoritesDealCountView> listener) {
    // onMutation runs before the field is written, so a change to an already-added model is caught
    // before any state changes.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(FavoritesDealCountView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be triggered when this model is unbound from the view.
   * <p>
   * This may be called multiple times for a model and the same view can be unbound multiple times.
   * This happens when the view is recycled after being detached.
   *
   * Note: this may not be called if the view is recycled without ever having been attached to a window.
   */
  @Override
  public FavoritesDealCountViewModel_ onUnbind(
      OnModelUnboundListener<FavoritesDealCountViewModel_, FavoritesDealCountView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FavoritesDealCountView object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The registered listener is notified before the base class handles the same state change.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be triggered when this model's visibility state changes. Visibility state includes
   * states like full impression visible, which you can use to track when the model's view
   * appears on the user's screen.
   */
  @Override
  public FavoritesDealCountViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FavoritesDealCountViewModel_, FavoritesDealCountView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FavoritesDealCountView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be triggered when this model's visibility changes.
   */
  @Override
  public FavoritesDealCountViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FavoritesDealCountViewModel_, FavoritesDealCountView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public FavoritesDealCountViewModel_ offersCount(int offersCount) {
    onMutation();
    this.offersCount = offersCount;
    return this;
  }

  public int offersCount() {
    return offersCount;
  }

  @Override
  public FavoritesDealCountViewModel_ listMode(DealCardMode listMode) {
    // Null is rejected before the bit is set, so a failed call leaves listMode counted as
    // unassigned.
    if (listMode == null) {
      throw new IllegalArgumentException("listMode cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.listMode = listMode;
    return this;
  }

  public DealCardMode listMode() {
    return listMode;
  }

  @Override
  public FavoritesDealCountViewModel_ changeModeListener(
      Function1<? super DealCardMode, Unit> changeModeListener) {
    onMutation();
    this.changeModeListener = changeModeListener;
    return this;
  }

  public Function1<? super DealCardMode, Unit> changeModeListener() {
    return changeModeListener;
  }

  @Override
  public FavoritesDealCountViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FavoritesDealCountViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FavoritesDealCountViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FavoritesDealCountViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FavoritesDealCountViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FavoritesDealCountViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FavoritesDealCountViewModel_ layout(int layoutRes) {
    // The view is built in buildView, so any layout resource id is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FavoritesDealCountViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FavoritesDealCountViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FavoritesDealCountViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FavoritesDealCountViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // This throws for the same reason; getViewType is overridden, so a view type does not come
    // from here.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public FavoritesDealCountViewModel_ reset() {
    // Everything returns to its field default. Clearing the BitSet means listMode must be set
    // again before the next addTo.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    offersCount = 0;
    listMode = null;
    changeModeListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FavoritesDealCountViewModel_)) return false;
    // Base-class fields such as the id are compared first; the attributes and listener presence
    // follow.
    if (!super.equals(o)) return false;
    FavoritesDealCountViewModel_ that = (FavoritesDealCountViewModel_) o;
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
    if (offersCount != that.offersCount) {
      return false;
    }
    // This is a null-tolerant comparison of the two list modes.
    if (listMode != null ? !listMode.equals(that.listMode) : that.listMode != null) {
      return false;
    }
    if ((changeModeListener == null) != (that.changeModeListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0. Two models that differ only in which non-null lambda they
    // hold therefore hash the same.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    // The count enters the hash directly: with a running result r, the step gives 31*r + 5 for a
    // count of 5.
    result = 31 * result + offersCount;
    result = 31 * result + (listMode != null ? listMode.hashCode() : 0);
    result = 31 * result + (changeModeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out; only the count and the mode are printed, followed by the base
    // description.
    return "FavoritesDealCountViewModel_{" +
        "offersCount_Int=" + offersCount +
        ", listMode_DealCardMode=" + listMode +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the item take a whole row in a grid.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Every instance reports the same fixed view type of 0.
    return 0;
  }
}
