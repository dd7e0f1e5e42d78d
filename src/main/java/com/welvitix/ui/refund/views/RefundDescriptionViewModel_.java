/*
 * Describes one full-width row of an Epoxy list whose view, a RefundDescriptionView, is built in
 * code rather than from a layout resource, and carries a required String callback into that view.
 * Each chained setter calls onMutation before changing state and returns this. addTo rejects the
 * model if the callback was never set. handlePreBind and handlePostBind check that nothing changed
 * after the model was added or while it was bound. bind passes the callback to the view, and the
 * other lifecycle calls are forwarded to optional listeners. equals and hashCode look only at
 * whether each listener is set, not at which one.
 */
package com.welvitix.ui.refund.views;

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
import kotlin.jvm.functions.Function1;

public class RefundDescriptionViewModel_ extends EpoxyModel<RefundDescriptionView> implements GeneratedModel<RefundDescriptionView>, RefundDescriptionViewModelBuilder {
  private OnModelBoundListener<RefundDescriptionViewModel_, RefundDescriptionView> onModelBoundListener;

  private OnModelUnboundListener<RefundDescriptionViewModel_, RefundDescriptionView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<RefundDescriptionViewModel_, RefundDescriptionView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<RefundDescriptionViewModel_, RefundDescriptionView> onModelVisibilityChangedListener;

  /**
   * Bit 0 is set only by listener(...) and cleared by reset(); addTo reads it to tell whether the
   * required callback was supplied.
   */
  private final BitSet assignedAttributes = new BitSet(1);

  /**
   * Callback handed to the view on bind; listener(...) refuses null, so it is null only before it
   * is first set or after reset().
   */
  private Function1<? super String, Unit> listener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // Throws when no callback was ever set. A model that is reset and then added again without
    // calling listener(...) fails here too.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for listener");
    }
  }

  @Override
  public RefundDescriptionView buildView(ViewGroup parent) {
    RefundDescriptionView view = new RefundDescriptionView(parent.getContext());
    // The row fills the parent's width, and its height follows its content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RefundDescriptionView object,
      final int position) {
    // Compares the model against the state it had when added, so a setter call between adding and
    // binding throws here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(RefundDescriptionView view) {
    super.bind(view);
    view.listener(listener);
  }

  @Override
  public void bind(final RefundDescriptionView view, EpoxyModel previousModel) {
    // Without a previous model of this same type there is nothing to diff against, so a full bind
    // runs.
    if (!(previousModel instanceof RefundDescriptionViewModel_)) {
      bind(view);
      return;
    }
    RefundDescriptionViewModel_ that = (RefundDescriptionViewModel_) previousModel;
    super.bind(view);
    // Only null-ness is compared, as in equals. If the previous callback was null and this one is
    // set, the view gets it. If both are set, the view is not called and keeps the callback it
    // already holds.
    if ((listener == null) != (that.listener == null)) {
      view.listener(listener);
    }
  }

  @Override
  public void handlePostBind(final RefundDescriptionView object, int position) {
    // The bound listener runs before the check below, so any change it makes to this model is
    // reported by that check.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RefundDescriptionViewModel_ onBind(
      OnModelBoundListener<RefundDescriptionViewModel_, RefundDescriptionView> listener) {
    // Each setter calls onMutation before assigning, so the base class sees the change while the
    // old value is still in place.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(RefundDescriptionView view) {
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
  }

  @Override
  public RefundDescriptionViewModel_ onUnbind(
      OnModelUnboundListener<RefundDescriptionViewModel_, RefundDescriptionView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      RefundDescriptionView view) {
    // The model-level listener is told first, then the base class handles the state change.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public RefundDescriptionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RefundDescriptionViewModel_, RefundDescriptionView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RefundDescriptionView view) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public RefundDescriptionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RefundDescriptionViewModel_, RefundDescriptionView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public RefundDescriptionViewModel_ listener(Function1<? super String, Unit> listener) {
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null");
    }
    // The bit is set before the value is stored. The null check above means a set bit comes with a
    // non-null callback.
    this.assignedAttributes.set(0);
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * Returns null if listener(...) has not been called since construction or the last reset().
   */
  public Function1<? super String, Unit> listener() {
    return listener;
  }

  @Override
  public RefundDescriptionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RefundDescriptionViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RefundDescriptionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RefundDescriptionViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RefundDescriptionViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RefundDescriptionViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RefundDescriptionViewModel_ layout(int layoutRes) {
    // The view is created in buildView, so a layout resource can never be used with this model.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RefundDescriptionViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RefundDescriptionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RefundDescriptionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RefundDescriptionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public RefundDescriptionViewModel_ reset() {
    // Clears every listener and the assigned bit. The model is then back to its unset state, and
    // addTo will throw until listener(...) is called again.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RefundDescriptionViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RefundDescriptionViewModel_ that = (RefundDescriptionViewModel_) o;
    // Two models with different non-null callbacks still count as equal here, as long as the base
    // state matches.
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
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set or 0 if not, folded in with the usual multiply by 31. This keeps
    // the hash consistent with equals, which also looks only at null-ness.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields of this model are printed; only the braces and then the base class text.
    return "RefundDescriptionViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Taking all totalSpanCount spans puts the row on a line of its own; for example, in a
    // 3-column grid it uses all 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
