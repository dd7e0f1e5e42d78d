/*
 * Describes a full-width ToReviewsButtonView for an Epoxy list, carrying a count and a click
 * listener. A controller adds the model, buildView creates the view in code, and bind pushes the
 * count and listener into it. When a previous model exists, only changed values are pushed. The
 * chained setters call onMutation before writing, and equals/hashCode compare the count by value
 * but listeners only by whether they are set. Epoxy's diffing therefore treats a model as changed
 * when the count differs or a listener appears or disappears.
 */
package com.welvitix.ui.details.view;

import android.content.Context;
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

public class ToReviewsButtonViewModel_ extends EpoxyModel<ToReviewsButtonView>
    implements GeneratedModel<ToReviewsButtonView>, ToReviewsButtonViewModelBuilder {
  private OnModelBoundListener<ToReviewsButtonViewModel_, ToReviewsButtonView> onModelBoundListener;
  private OnModelUnboundListener<ToReviewsButtonViewModel_, ToReviewsButtonView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ToReviewsButtonViewModel_, ToReviewsButtonView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ToReviewsButtonViewModel_, ToReviewsButtonView> onModelVisibilityChangedListener;
  /**
   * Starts at 0 and is restored to 0 by reset; it is the only field compared by value in equals,
   * hashCode and the diff bind.
   */
  private int count;

  /**
   * Either a plain View listener or a wrapped model click listener; everywhere else in this class
   * only its null-ness matters.
   */
  private View.OnClickListener listener;

  public ToReviewsButtonViewModel_() {
    super();
    this.count = 0;
    this.listener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for debug validation so handlePreBind and handlePostBind can detect
    // changes made after it was added to the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public ToReviewsButtonView buildView(ViewGroup parent) {
    Context ctx = parent.getContext();
    ToReviewsButtonView view = new ToReviewsButtonView(ctx);
    // Width fills the parent and height wraps the content; margin params are used so margins can
    // later be applied to the view.
    ViewGroup.LayoutParams params = new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    view.setLayoutParams(params);
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ToReviewsButtonView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ToReviewsButtonView object) {
    super.bind(object);
    object.count(count);
    object.listener(listener);
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void bind(ToReviewsButtonView object, EpoxyModel previousModel) {
    // A previous model of another type gives no baseline to diff against, so everything is bound
    // from scratch.
    if (!(previousModel instanceof ToReviewsButtonViewModel_)) {
      bind(object);
      return;
    }
    ToReviewsButtonViewModel_ that = (ToReviewsButtonViewModel_) previousModel;
    super.bind(object);
    // A value is only pushed when it differs, so a rebind from count 3 to 3 skips the call, while
    // 3 to 5 calls object.count(5).
    if (count != that.count) {
      object.count(count);
    }
    // The listener is re-set only when one side is null and the other is not, matching equals;
    // swapping one non-null listener for another does not call object.listener here.
    if ((listener == null) != (that.listener == null)) {
      object.listener(listener);
    }
  }

  @Override
  public void handlePostBind(final ToReviewsButtonView object, final int position) {
    // The bound callback runs before the check, so a callback that mutates this model is reported
    // by the validation that follows.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public ToReviewsButtonViewModel_ onBind(
      OnModelBoundListener<ToReviewsButtonViewModel_, ToReviewsButtonView> listener) {
    // onMutation is called before the field is written so a change to a model already added to a
    // controller is caught.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ToReviewsButtonView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public ToReviewsButtonViewModel_ onUnbind(
      OnModelUnboundListener<ToReviewsButtonViewModel_, ToReviewsButtonView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ToReviewsButtonView object) {
    // The user callback runs before the base class handles the new state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   */
  @Override
  public ToReviewsButtonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ToReviewsButtonViewModel_, ToReviewsButtonView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ToReviewsButtonView object) {
    // The callback receives the visible percentages and pixel sizes before the base class sees
    // them.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when the visibility of this model changes.
   */
  @Override
  public ToReviewsButtonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ToReviewsButtonViewModel_, ToReviewsButtonView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ToReviewsButtonViewModel_ count(int count) {
    onMutation();
    this.count = count;
    return this;
  }

  public int count() {
    return count;
  }

  @Override
  public ToReviewsButtonViewModel_ listener(OnModelClickListener<ToReviewsButtonViewModel_, ToReviewsButtonView> listener) {
    onMutation();
    // Null clears the listener instead of wrapping it, so equals and the diff bind see it as
    // unset.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ToReviewsButtonViewModel_ listener(View.OnClickListener listener) {
    onMutation();
    // A plain View listener is stored without wrapping.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public ToReviewsButtonViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ToReviewsButtonViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ToReviewsButtonViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ToReviewsButtonViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ToReviewsButtonViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ToReviewsButtonViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ToReviewsButtonViewModel_ layout(int layoutRes) {
    // This model builds its view in code, so setting a layout resource always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ToReviewsButtonViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ToReviewsButtonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ToReviewsButtonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ToReviewsButtonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ToReviewsButtonViewModel_ reset() {
    // Restores every field to its constructor default before the base class resets its own state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    this.count = 0;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ToReviewsButtonViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ToReviewsButtonViewModel_ that = (ToReviewsButtonViewModel_) o;
    // Listeners are compared only by presence, because two listener instances with the same
    // behaviour are rarely equal objects; a new lambda on each build would otherwise make every
    // model look changed.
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
    if (count != that.count) {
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
    // Each listener adds 1 or 0 and count adds its own value, so hashing stays consistent with
    // equals; for example, with only listener set, count 2 and a base hash of h, the result is
    // ((h·31⁴)·31 + 2)·31 + 1.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + count;
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener prints through its own toString, and the base model's description is appended
    // after the closing brace.
    return "ToReviewsButtonViewModel_{"
        + "count_Int=" + count
        + ", "
        + "listener_OnClickListener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the button take a whole row in a grid, for example 3 of
    // 3 columns.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed view type of 0 instead of a layout resource id, since this model has no
    // layout.
    return 0;
  }
}
