/*
 * Describes one full-width row in an Epoxy list that shows a WarrantyView built in code, whose
 * only data is a click listener. The builder-style setters store listeners and call onMutation
 * first, so the base class can catch changes made after the model is added. bind pushes the click
 * listener into the view, and the bound, unbound and visibility hooks forward to whichever
 * optional callbacks were set. equals and hashCode compare listeners only by whether each one is
 * present, and the diffing relies on both.
 */
package com.welvitix.ui.details.view;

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

public class WarrantyViewModel_ extends EpoxyModel<WarrantyView> implements GeneratedModel<WarrantyView>, WarrantyViewModelBuilder {
  private OnModelBoundListener<WarrantyViewModel_, WarrantyView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WarrantyViewModel_, WarrantyView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WarrantyViewModel_, WarrantyView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WarrantyViewModel_, WarrantyView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Holds either a caller's OnClickListener or a wrapper around an OnModelClickListener; it stays
   * null when none is set, and null is still pushed to the view on bind.
   */
  private android.view.View.OnClickListener listener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base registration so the debug check records the model as it was when added;
    // handlePreBind later compares against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public WarrantyView buildView(ViewGroup parent) {
    WarrantyView v = new WarrantyView(parent.getContext());
    // Fills the parent's width and sizes its height to its content, which fits the full-span value
    // returned by getSpanSize.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WarrantyView object,
      final int position) {
    // Rejects a model that a setter changed after addTo; the message names the phase in which the
    // change was detected.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(WarrantyView object) {
    super.bind(object);
    // Passes the listener even when it is null, so a recycled view drops any listener left from an
    // earlier model.
    object.listener(listener_OnClickListener);
  }

  @Override
  public void bind(WarrantyView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so this falls back to a full
    // bind.
    if (!(previousModel instanceof WarrantyViewModel_)) {
      bind(object);
      return;
    }
    WarrantyViewModel_ that = (WarrantyViewModel_) previousModel;
    super.bind(object);
    // Rebinds only when the listener's presence changes: going from listener A to listener B, both
    // non-null, leaves A on the view. This mirrors equals, which also compares only nullness.
    if ((listener_OnClickListener == null) != (that.listener_OnClickListener == null)) {
      object.listener(listener_OnClickListener);
    }
  }

  @Override
  public void handlePostBind(final WarrantyView object, final int position) {
    // Runs the bound callback before the second check, so a callback that mutates the model is
    // caught below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public WarrantyViewModel_ onBind(
      OnModelBoundListener<WarrantyViewModel_, WarrantyView> listener) {
    // Each setter calls onMutation before it writes, so the base class can refuse changes to a
    // model already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(WarrantyView object) {
    super.unbind(object);
    // Notifies after the base unbind has run.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public WarrantyViewModel_ onUnbind(
      OnModelUnboundListener<WarrantyViewModel_, WarrantyView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WarrantyView object) {
    // Notifies the callback before the base handling; onVisibilityChanged below keeps the same
    // order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WarrantyViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WarrantyViewModel_, WarrantyView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WarrantyView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WarrantyViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WarrantyViewModel_, WarrantyView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WarrantyViewModel_ listener(OnModelClickListener<WarrantyViewModel_, WarrantyView> listener) {
    onMutation();
    if (listener == null) {
      this.listener_OnClickListener = null;
    } else {
        // Adapts the model-aware callback into a plain OnClickListener that the view can hold;
        // passing null clears the listener instead.
        this.listener_OnClickListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public WarrantyViewModel_ listener(android.view.View.OnClickListener listener) {
    onMutation();
    // Stores the plain listener unchanged, with no wrapping.
    this.listener_OnClickListener = listener;
    return this;
  }

  public android.view.View.OnClickListener listener() {
      return listener_OnClickListener;
  }

  @Override
  public WarrantyViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WarrantyViewModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public WarrantyViewModel_ id(long id0, long id1) {
    super.id(id0, id1);
    return this;
  }

  @Override
  public WarrantyViewModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public WarrantyViewModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public WarrantyViewModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public WarrantyViewModel_ layout(int arg0) {
    // Views come only from buildView, so a layout resource has no use and every call throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public WarrantyViewModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public WarrantyViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WarrantyViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WarrantyViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Same reason as layout: the base class would ask for this only when inflating from a
    // resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public WarrantyViewModel_ reset() {
    // Clears every listener before the base reset clears its own state, so a reused model starts
    // empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    listener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WarrantyViewModel_)) return false;
    if (!super.equals(o)) return false;
    WarrantyViewModel_ that = (WarrantyViewModel_) o;
    // Compares listeners by nullness only, so two models holding different non-null click
    // listeners are equal and diffing sees no change between them.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((listener_OnClickListener == null) != (that.listener_OnClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals; with all five null the result is
    // super.hashCode() times 31 five times.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the click listener, followed by the base class's string.
    return "WarrantyViewModel_{"
        + "listener_OnClickListener=" + listener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a three-column grid this returns 3 and the row fills the
    // width.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed type instead of the base default, which derives from the layout and would
    // throw here.
    return 0;
  }
}
