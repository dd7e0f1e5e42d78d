/*
 * Builds a full-width ToSupportButton in code and gives it an optional click listener. The
 * listener arrives either as a plain View.OnClickListener or as an Epoxy model click listener,
 * which is wrapped so the view still receives a View.OnClickListener. Nothing is required, so
 * addTo only runs debug validation. On a rebind against a previous model of the same class, the
 * view gets the listener only when one model has a listener and the other has none. This matches
 * equals and hashCode, which also look only at presence. Lifecycle and visibility listeners are
 * optional and run from the matching callbacks.
 */
package com.welvitix.cashback.mycashback.receipts.details.view;

import android.view.View;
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
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Epoxy model of the button that opens support; the click listener counts only by presence in equality.
 */
public class ToSupportButtonModel_ extends EpoxyModel<ToSupportButton> implements GeneratedModel<ToSupportButton>, ToSupportButtonModelBuilder {
  private OnModelBoundListener<ToSupportButtonModel_, ToSupportButton> onModelBoundListener;
  private OnModelUnboundListener<ToSupportButtonModel_, ToSupportButton> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ToSupportButtonModel_, ToSupportButton> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ToSupportButtonModel_, ToSupportButton> onModelVisibilityChangedListener;

  /**
   * Starts unset. Both listener setters and reset write it, and a full bind passes it to the view
   * even when it is null.
   */
  private View.OnClickListener listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // No assigned-bit check follows because the model has no required attribute, so a button
    // without a listener can still be added.
    addWithDebugValidation(controller);
  }

  @Override
  public ToSupportButton buildView(ViewGroup parent) {
    ToSupportButton v = new ToSupportButton(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ToSupportButton object,
      final int position) {
    // Runs before the view is bound, so a model changed after being added is reported first.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ToSupportButton object) {
    super.bind(object);
    // On a full bind the view always gets the current listener, null included.
    object.listener(listener);
  }

  @Override
  public void bind(ToSupportButton object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ToSupportButtonModel_)) {
      bind(object);
      return;
    }
    ToSupportButtonModel_ that = (ToSupportButtonModel_) previousModel;
    super.bind(object);
    // Only a change in presence reaches the view. Example: if the previous model had listener A
    // and this one has B, both non-null, object.listener is not called and the view holds whatever
    // it was given before. If the previous model had none, B is set.
    if ((listener == null) != (that.listener == null)) {
      object.listener(listener);
    }
  }

  @Override
  public void handlePostBind(final ToSupportButton object, int position) {
    // The bound listener runs after the click listener has been handed over and before the final
    // state check.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ToSupportButtonModel_ onBind(
      OnModelBoundListener<ToSupportButtonModel_, ToSupportButton> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ToSupportButton object) {
    super.unbind(object);
    // The unbind listener is called after the superclass unbind.
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ToSupportButtonModel_ onUnbind(
      OnModelUnboundListener<ToSupportButtonModel_, ToSupportButton> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ToSupportButton object) {
    // The listener is told of the visibility state before the superclass handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ToSupportButtonModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ToSupportButtonModel_, ToSupportButton> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ToSupportButton object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ToSupportButtonModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ToSupportButtonModel_, ToSupportButton> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ToSupportButtonModel_ listener(final OnModelClickListener<ToSupportButtonModel_, ToSupportButton> listener) {
    onMutation();
    // Null clears the field instead of being wrapped, so presence keeps its meaning for equals and
    // for the rebind check.
    if (listener == null) {
      this.listener = null;
    }
    else {
      // The wrapper turns a model click listener into a View.OnClickListener, the only type this
      // field and the view's listener(...) take.
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ToSupportButtonModel_ listener(View.OnClickListener listener) {
    onMutation();
    // A plain listener is stored as given; null clears it.
    this.listener = listener;
    return this;
  }

  /**
   * Returns the stored listener, which may be a wrapper around a model click listener, or null.
   */
  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public ToSupportButtonModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ToSupportButtonModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ToSupportButtonModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ToSupportButtonModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ToSupportButtonModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ToSupportButtonModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The button is built in code, so a layout resource is always refused.
   */
  @Override
  public ToSupportButtonModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ToSupportButtonModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ToSupportButtonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ToSupportButtonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ToSupportButtonModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ToSupportButtonModel_ reset() {
    // No required bit exists here, so reset only nulls the four callbacks and the click listener
    // before the superclass reset.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ToSupportButtonModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ToSupportButtonModel_ that = (ToSupportButtonModel_) o;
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
    // The click listener counts only by whether it is set. Rebuilding with a new listener object
    // every time leaves the models equal.
    if (((listener == null) != (that.listener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
    // Adds 1 or 0 for the click listener, in step with equals. A new listener object of the same
    // presence leaves the hash unchanged.
    _result = 31 * _result + (listener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Shows the listener's own toString, then the superclass string.
    return "ToSupportButtonModel_{" +
        "listener=" + listener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The button always spans the whole grid; with 2 spans it returns 2.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Returns 0 since no layout id exists; layout and getDefaultLayout both throw.
    return 0;
  }
}
