/*
 * Epoxy model that builds a ToAddReviewButtonView in code and passes a click listener to it when
 * bound. Each setter calls onMutation before storing its argument and returns this, so calls can
 * be chained. Binding passes the click listener to the view. handlePreBind and handlePostBind
 * check that the model did not change after being added to a controller or during the bind.
 * Equality, hashCode and partial rebinds look only at whether each listener is null, not at which
 * listener is set.
 */
package com.welvitix.ui.details.view;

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
 * Generated file. Do not modify!
 */
public class ToAddReviewButtonViewModel_ extends EpoxyModel<ToAddReviewButtonView> implements GeneratedModel<ToAddReviewButtonView>, ToAddReviewButtonViewModelBuilder {
  /**
   * Optional lifecycle and visibility callbacks. Null means none is set, and each one is invoked
   * only when it is non-null.
   */
  private OnModelBoundListener<ToAddReviewButtonViewModel_, ToAddReviewButtonView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ToAddReviewButtonViewModel_, ToAddReviewButtonView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ToAddReviewButtonViewModel_, ToAddReviewButtonView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ToAddReviewButtonViewModel_, ToAddReviewButtonView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Stored either as the caller's plain listener or as a wrapper around a model click listener. A
   * full bind passes null to the view unchanged.
   */
  private View.OnClickListener listener_OnClickListener = null;

  public ToAddReviewButtonViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, so the later
    // validateStateHasNotChangedSinceAdded calls have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public ToAddReviewButtonView buildView(ViewGroup parent) {
    ToAddReviewButtonView v = new ToAddReviewButtonView(parent.getContext());
    // The button spans the parent's full width and takes the height of its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ToAddReviewButtonView view,
      final int position) {
    // Compares against the state recorded in addTo and fails with this message if a setter ran
    // after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ToAddReviewButtonView view) {
    super.bind(view);
    view.listener(listener_OnClickListener);
  }

  @Override
  public void bind(ToAddReviewButtonView view, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare, so the view gets a full bind.
    if (!(previousModel instanceof ToAddReviewButtonViewModel_)) {
      bind(view);
      return;
    }
    ToAddReviewButtonViewModel_ that = (ToAddReviewButtonViewModel_) previousModel;
    super.bind(view);
    // Matches equals by comparing only nullness. For example, going from null to a listener
    // rebinds, but going from listener A to listener B leaves the view holding A.
    if ((listener_OnClickListener == null) != (that.listener_OnClickListener == null)) {
      view.listener(listener_OnClickListener);
    }
  }

  @Override
  public void handlePostBind(ToAddReviewButtonView object, int position) {
    // The bound callback runs before the check, so an edit made inside the callback is caught as a
    // change during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ToAddReviewButtonViewModel_ onBind(
      OnModelBoundListener<ToAddReviewButtonViewModel_, ToAddReviewButtonView> listener) {
    // Every setter calls onMutation before writing its field, so Epoxy sees the edit before the
    // state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ToAddReviewButtonView view) {
    super.unbind(view);
    // The unbound callback runs after the base unbind has finished.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public ToAddReviewButtonViewModel_ onUnbind(
      OnModelUnboundListener<ToAddReviewButtonViewModel_, ToAddReviewButtonView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ToAddReviewButtonView object) {
    // The callback sees the new state before the base class handles it. The same order is used in
    // onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ToAddReviewButtonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ToAddReviewButtonViewModel_, ToAddReviewButtonView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ToAddReviewButtonView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ToAddReviewButtonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ToAddReviewButtonViewModel_, ToAddReviewButtonView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ToAddReviewButtonViewModel_ listener(OnModelClickListener<ToAddReviewButtonViewModel_, ToAddReviewButtonView> listener) {
    onMutation();
    // Null clears the listener instead of being wrapped. A non-null model listener is adapted into
    // a View.OnClickListener, so the view only ever gets one listener type.
    if (listener == null) {
      this.listener_OnClickListener = null;
    } else {
      this.listener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ToAddReviewButtonViewModel_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener_OnClickListener = listener;
    return this;
  }

  /**
   * Returns the stored form, which is the wrapper when the model-listener overload was used.
   */
  public android.view.View.OnClickListener listener() {
    return listener_OnClickListener;
  }

  @Override
  public ToAddReviewButtonViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ToAddReviewButtonViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ToAddReviewButtonViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ToAddReviewButtonViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ToAddReviewButtonViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ToAddReviewButtonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ToAddReviewButtonViewModel_ layout(int layoutRes) {
    // The view comes from buildView, not from a layout resource, so layout ids are rejected here
    // and in getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ToAddReviewButtonViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item takes every span of the row. In a 3-column grid it returns 3 and fills the row.
    return totalSpanCount;
  }

  @Override
  public ToAddReviewButtonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ToAddReviewButtonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ToAddReviewButtonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ToAddReviewButtonViewModel_ reset() {
    // Clears every listener this class adds before the base class restores its own defaults.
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
    if (!(o instanceof ToAddReviewButtonViewModel_)) return false;
    // The base comparison covers the fields EpoxyModel itself holds, such as the id.
    if (!super.equals(o)) return false;

    ToAddReviewButtonViewModel_ that = (ToAddReviewButtonViewModel_) o;
    // Only presence is compared. Two models with different non-null listeners of the same kind are
    // equal, so replacing a listener alone does not count as a change.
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
    // Each listener adds 1 or 0, which keeps hashCode consistent with equals. With base hash h and
    // only the click listener set, the result is h·31^5 + 1, where 31^5 = 28629151.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the click listener is printed; the lifecycle callbacks are omitted.
    return "ToAddReviewButtonViewModel_{"
        + "listener_OnClickListener=" + listener_OnClickListener
        + "}"
        + super.toString();
  }
}
