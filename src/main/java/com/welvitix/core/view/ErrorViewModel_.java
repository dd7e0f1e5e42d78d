/*
 * Epoxy model that creates an ErrorView in code, holds an optional click listener plus bind,
 * unbind and visibility callbacks, and applies the click listener to the view while it is bound.
 * Every setter calls onMutation before changing a field, so the checks in handlePreBind and
 * handlePostBind can report a model that changed after it was added to a controller. Equality and
 * hashing look only at whether each listener is set, not at which listener it is. Bind with a
 * previous model relies on that same rule to skip needless work.
 */
package com.welvitix.core.view;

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

public class ErrorViewModel_ extends EpoxyModel<ErrorView>
    implements GeneratedModel<ErrorView>, ErrorViewModelBuilder {
  /**
   * Called from handlePostBind after the view has been bound. Null means no callback.
   */
  private OnModelBoundListener<ErrorViewModel_, ErrorView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ErrorViewModel_, ErrorView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ErrorViewModel_, ErrorView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ErrorViewModel_, ErrorView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Applied to the view in bind and removed in unbind. Null means the view gets no click handling.
   */
  private View.OnClickListener listener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the later validateStateHasNotChangedSinceAdded calls compare the model against its
    // state at the moment it was added.
    addWithDebugValidation(controller);
  }

  /**
   * You must implement this to create your view. It is called when the model is bound to a new
   * view.
   */
  @Override
  public ErrorView buildView(ViewGroup parent) {
    ErrorView v = new ErrorView(parent.getContext());
    // The view fills the parent's width and takes only the height it needs.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ErrorView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ErrorView object) {
    super.bind(object);
    // Pushed even when null, so a reused view drops any handler left by an earlier model.
    object.listener(this.listener_OnClickListener);
  }

  @Override
  public void bind(ErrorView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so a full bind is done.
    if (!(previousModel instanceof ErrorViewModel_)) {
      bind(object);
      return;
    }
    ErrorViewModel_ that = (ErrorViewModel_) previousModel;
    super.bind(object);
    // The listener is pushed only when one side is null and the other is set, matching equals. For
    // example, old null and new set pushes it, while both set leaves the view's current listener
    // in place.
    if ((this.listener_OnClickListener == null) != (that.listener_OnClickListener == null)) {
      object.listener(this.listener_OnClickListener);
    }
  }

  @Override
  public void handlePostBind(final ErrorView object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The callback runs before the check below, so a callback that changes this model makes that
      // check report an error.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ErrorViewModel_ onBind(
      OnModelBoundListener<ErrorViewModel_, ErrorView> listener) {
    // Must come before the field changes so a model already added to a controller is caught as
    // mutated.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ErrorView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Cleared after the unbind callback so a recycled view stops calling into this model's
    // listener.
    object.listener(null);
  }

  @Override
  public ErrorViewModel_ onUnbind(
      OnModelUnboundListener<ErrorViewModel_, ErrorView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ErrorView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The caller's callback runs before the base handling.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ErrorViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ErrorViewModel_, ErrorView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, final ErrorView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public ErrorViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ErrorViewModel_, ErrorView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource. layout(int) refuses one for
    // the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ErrorViewModel_ listener(
      @androidx.annotation.Nullable OnModelClickListener<ErrorViewModel_, ErrorView> listener) {
    onMutation();
    // A null model listener clears the field instead of wrapping null.
    if (listener == null) {
      this.listener_OnClickListener = null;
    } else {
      // The wrapper turns the model-aware listener into a plain View.OnClickListener the view can
      // hold.
      this.listener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ErrorViewModel_ listener(
      @androidx.annotation.Nullable View.OnClickListener listener) {
    onMutation();
    this.listener_OnClickListener = listener;
    return this;
  }

  @androidx.annotation.Nullable
  public View.OnClickListener listener() {
    return listener_OnClickListener;
  }

  @Override
  public ErrorViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ErrorViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ErrorViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ErrorViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ErrorViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ErrorViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ErrorViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ErrorViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ErrorViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ErrorViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ErrorViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returns the first argument unchanged, so with 3 passed in the item takes 3 spans.
    return spanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public ErrorViewModel_ reset() {
    // All local fields are cleared before the base state is reset.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.listener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ErrorViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ErrorViewModel_ that = (ErrorViewModel_) o;
    // Only null-ness counts, so two models with different non-null listeners compare equal.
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
    if ((listener_OnClickListener == null) != (that.listener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, in the same order as equals. For example, with
    // only the click listener set, the result is base×31⁵ + 1, using int overflow arithmetic.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the click listener, followed by the base model's text.
    return "ErrorViewModel_{"
        + "listener_OnClickListener=" + listener()
        + "}"
        + super.toString();
  }
}
