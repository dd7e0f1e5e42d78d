/*
 * Epoxy model that builds an OperationsHistoryView in code, passes it one required callback and
 * forwards bind, unbind and visibility events to optional listeners. Setting the callback marks
 * bit 0 of a BitSet, and addTo checks that bit, so the callback must be set before the model is
 * added to a controller. Every setter calls onMutation first, which lets the base class reject
 * changes made after adding. Equality, hashing and the diff bind look only at whether each
 * listener is null, so swapping one non-null lambda for another does not count as a change.
 */
package com.welvitix.ui.root.profile.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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

/**
 * Generated file. Do not modify! 
 */
public class OperationsHistoryViewModel_ extends EpoxyModel<OperationsHistoryView> implements GeneratedModel<OperationsHistoryView>, OperationsHistoryViewModelBuilder {
  private OnModelBoundListener<OperationsHistoryViewModel_, OperationsHistoryView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OperationsHistoryViewModel_, OperationsHistoryView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OperationsHistoryViewModel_, OperationsHistoryView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OperationsHistoryViewModel_, OperationsHistoryView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that listener() was called; reset() clears it, so a reused model must set the
   * callback again before addTo succeeds.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
  private Function0<Unit> listener_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // Checked after the base add and debug validation, so a model given only an id, for example,
    // fails here with a clear message.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for listener");
    }
  }

  @Override
  public OperationsHistoryView buildView(ViewGroup parent) {
    OperationsHistoryView v = new OperationsHistoryView(parent.getContext());
    // Fills the parent's width and wraps its content height; MarginLayoutParams lets the parent
    // apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OperationsHistoryView view,
      final int position) {
    // Compares against the hash recorded at add time; because hashCode tracks only nullness,
    // replacing one non-null callback with another passes this check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final OperationsHistoryView view) {
    super.bind(view);
    // Pushes the current callback on a full bind, which happens for a new view or when the
    // previous model is of another type.
    view.listener(listener_Function0);
  }

  @Override
  public void bind(final OperationsHistoryView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof OperationsHistoryViewModel_)) {
      bind(view);
      return;
    }
    OperationsHistoryViewModel_ that = (OperationsHistoryViewModel_) previousModel;
    super.bind(view);
    // The callback is pushed again only when it switches between set and unset; if both models
    // hold a non-null callback, the view keeps the one it already has.
    if ((this.listener_Function0 == null) != (that.listener_Function0 == null)) {
      view.listener(listener_Function0);
    }
  }

  @Override
  public void handlePostBind(final OperationsHistoryView object, final int position) {
    // The bound listener runs before the second validation, so a listener that mutates this model
    // is reported at this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OperationsHistoryViewModel_ onBind(OnModelBoundListener<OperationsHistoryViewModel_, OperationsHistoryView> listener) {
    // onMutation lets the base class reject the change if the model is already added; the field is
    // only assigned once that check has passed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OperationsHistoryView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public OperationsHistoryViewModel_ onUnbind(OnModelUnboundListener<OperationsHistoryViewModel_, OperationsHistoryView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final OperationsHistoryView object) {
    // User listener is notified before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OperationsHistoryViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OperationsHistoryViewModel_, OperationsHistoryView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final OperationsHistoryView object) {
    // Forwards both the fractions and the pixel sizes of the visible area to the listener before
    // the base class sees them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OperationsHistoryViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<OperationsHistoryViewModel_, OperationsHistoryView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Registers callback
   * @param listener Callback passed to the view; must not be null
   */
  @Override
  public OperationsHistoryViewModel_ listener(
      @org.jetbrains.annotations.NotNull Function0<Unit> listener) {
    // Enforces the NotNull annotation at runtime for Java callers, so listener_Function0 stays
    // non-null once it has been set through this method.
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null");
    }
    // The attribute is marked before onMutation; if onMutation throws, the bit is already set but
    // the field keeps its old value.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.listener_Function0 = listener;
    return this;
  }

  @org.jetbrains.annotations.NotNull
  public Function0<Unit> listener() {
    // Returns null until listener() has been called, and again after reset().
    return listener_Function0;
  }

  /**
   * Set unique ID for this epoxy model
   */
  @Override
  public OperationsHistoryViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Set unique ID for this epoxy model
   */
  @Override
  public OperationsHistoryViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Set unique ID for this epoxy model
   */
  @Override
  public OperationsHistoryViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * Set unique ID for this epoxy model
   */
  @Override
  public OperationsHistoryViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Set unique ID for this epoxy model
   */
  @Override
  public OperationsHistoryViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  /**
   * Set unique ID for this epoxy model
   */
  @Override
  public OperationsHistoryViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OperationsHistoryViewModel_ layout(@LayoutRes int arg0) {
    // The view comes from buildView rather than from a layout resource, so any layout id is
    // refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public OperationsHistoryViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row in a grid; for example, with totalSpanCount 3 it returns 3 at
    // every position.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    // Same rule as layout(): the base class must never inflate a layout for this model.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public OperationsHistoryViewModel_ reset() {
    // Clears the listeners, the assigned-attribute bit and the callback before the base reset,
    // leaving the model as if newly created.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.listener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public OperationsHistoryViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OperationsHistoryViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OperationsHistoryViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    // A constant is returned because deriving the type from a layout would hit getDefaultLayout,
    // which throws.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OperationsHistoryViewModel_)) {
      return false;
    }
    // The base equality check runs first; the remaining checks compare only whether each listener
    // is null.
    if (!super.equals(o)) {
      return false;
    }
    OperationsHistoryViewModel_ that = (OperationsHistoryViewModel_) o;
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
    // Two models with different non-null callbacks are equal here, so Epoxy's diff will not rebind
    // because of a new lambda.
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if unset; for example, with only the callback set the
    // result is 31^5 times the base hash plus 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener_Function0 == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // No fields are listed because this model's state holds only listeners; the base class string
    // follows the empty braces.
    return "OperationsHistoryViewModel_{}"
        + super.toString();
  }
}
