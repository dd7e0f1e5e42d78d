/*
 * Describes one full-width row for an Epoxy list. It builds an EmptyCouponesView in code, gives it
 * the required callback when bound, and passes bound, unbound and visibility events to optional
 * listeners. A caller sets listener (usually with an id) through the chained setters, then calls
 * addTo on a controller. addTo throws if listener was never set. Equality and hashing only check
 * whether each callback is present, so swapping one non-null callback for another is not seen as a
 * change, and the two-argument bind does not pass the new one to the view either.
 */
package com.welvitix.ui.root.profile.view;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EmptyCouponesViewModel_ extends EpoxyModel<EmptyCouponesView> implements GeneratedModel<EmptyCouponesView>, EmptyCouponesViewModelBuilder {
  /**
   * Bit 0 records that listener(...) has been called. addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private OnModelBoundListener<EmptyCouponesViewModel_, EmptyCouponesView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EmptyCouponesViewModel_, EmptyCouponesView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EmptyCouponesViewModel_, EmptyCouponesView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EmptyCouponesViewModel_, EmptyCouponesView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The required callback handed to the view on bind. listener(...) refuses null, so this is null
   * only before it is assigned or after reset.
   */
  private Function0<Unit> listener_Function0;

  public EmptyCouponesViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The required-listener check runs after the model has been handed to the controller, so a
    // model without a listener fails at add time rather than later at bind.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for listener");
    }
  }

  @Override
  public EmptyCouponesView buildView(ViewGroup parent) {
    // Built in code rather than from a layout resource. Match-parent width and wrap-content height
    // make it a full-width row as tall as its content.
    EmptyCouponesView view = new EmptyCouponesView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EmptyCouponesView object,
      final int position) {
    // Fails the bind with this message if any setter changed the model after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(EmptyCouponesView view) {
    super.bind(view);
    view.listener(listener_Function0);
  }

  @Override
  public void bind(EmptyCouponesView view, EpoxyModel previousModel) {
    // Falls back to a full bind when the previous model is of another type or null, since there is
    // nothing to compare against.
    if (!(previousModel instanceof EmptyCouponesViewModel_)) {
      bind(view);
      return;
    }
    EmptyCouponesViewModel_ that = (EmptyCouponesViewModel_) previousModel;
    super.bind(view);
    // Only a change in presence is detected. If the previous callback was null and this one is
    // set, the new one is passed. If both are non-null, the view keeps the callback from the
    // earlier bind.
    if ((that.listener_Function0 == null) != (listener_Function0 == null)) {
      view.listener(listener_Function0);
    }
  }

  @Override
  public void handlePostBind(EmptyCouponesView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The user's bound callback runs before the second check, so a callback that changes the
      // model makes that check throw.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EmptyCouponesViewModel_ onBind(
      OnModelBoundListener<EmptyCouponesViewModel_, EmptyCouponesView> listener) {
    // Like every setter here, this calls onMutation before assigning, so Epoxy can reject changes
    // made after the model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EmptyCouponesView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public EmptyCouponesViewModel_ onUnbind(
      OnModelUnboundListener<EmptyCouponesViewModel_, EmptyCouponesView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EmptyCouponesView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user's listener is notified before the base class handles the state change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public EmptyCouponesViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyCouponesViewModel_, EmptyCouponesView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeightPx, int visibleWidthPx, EmptyCouponesView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, view);
  }

  @Override
  public EmptyCouponesViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyCouponesViewModel_, EmptyCouponesView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EmptyCouponesViewModel_ listener(Function0<Unit> listener) {
    // Rejects null first, so the required bit is only set by a real callback.
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.listener_Function0 = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener_Function0;
  }

  @Override
  public EmptyCouponesViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyCouponesViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmptyCouponesViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmptyCouponesViewModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyCouponesViewModel_ id(CharSequence id, CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public EmptyCouponesViewModel_ id(CharSequence id, long otherId) {
    super.id(id, otherId);
    return this;
  }

  @Override
  public EmptyCouponesViewModel_ layout(int arg1) {
    // The view comes from buildView, so layout resources are refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EmptyCouponesViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EmptyCouponesViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EmptyCouponesViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmptyCouponesViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Same rule as layout(int): there is no layout id to give.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EmptyCouponesViewModel_ reset() {
    // Returns the model to its just-constructed state. This also clears the required bit, so addTo
    // throws until listener is set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.listener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EmptyCouponesViewModel_)) return false;
    if (!super.equals(o)) return false;
    EmptyCouponesViewModel_ that = (EmptyCouponesViewModel_) o;
    // Callbacks are compared by presence only. Two models whose base fields match and whose
    // listeners are different non-null functions count as equal.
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
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each callback adds 1 if present or 0 if absent. For example, with only
    // listener set, the result is the base hash times 31 five times, plus 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints no attributes of its own, because the only one is a callback.
    return "EmptyCouponesViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row fill a whole grid row, e.g. 2 of 2 columns.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Overridden because the base implementation derives the type from the layout, which this
    // model cannot supply.
    return 0;
  }
}
