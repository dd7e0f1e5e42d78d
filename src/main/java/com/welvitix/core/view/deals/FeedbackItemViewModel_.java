/*
 * Epoxy model that creates a FeedbackItemView in code and, on bind, passes it three optional
 * Kotlin click callbacks: show feedback, close feedback and open Google Play. Each setter calls
 * onMutation before storing its value, and handlePreBind and handlePostBind check that the model
 * state did not change after it was added to a controller or during bind. equals and hashCode look
 * only at whether each listener or callback is set, not at which one is set. The diffing bind
 * follows the same rule and re-sets a callback only when it switches between set and unset. Bound,
 * unbound and visibility listeners, when present, run inside the matching lifecycle hooks.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FeedbackItemViewModel_ extends EpoxyModel<FeedbackItemView> implements GeneratedModel<FeedbackItemView>, FeedbackItemViewModelBuilder {
  /**
   * Optional lifecycle listeners, null until set through onBind, onUnbind,
   * onVisibilityStateChanged or onVisibilityChanged; reset sets all four back to null.
   */
  private OnModelBoundListener<FeedbackItemViewModel_, FeedbackItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FeedbackItemViewModel_, FeedbackItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FeedbackItemViewModel_, FeedbackItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FeedbackItemViewModel_, FeedbackItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Click callbacks handed to the view on bind; null means no callback and is passed to the view
   * as null.
   */
  private Function0<Unit> onShowFeedbackClickListener_Function0;
  private Function0<Unit> onCloseFeedbackClickListener_Function0;
  private Function0<Unit> onOpenGooglePlayClickListener_Function0;

  public FeedbackItemViewModel_() {
    super();
    // A fresh model therefore binds null to all three view callback setters until a setter is
    // called.
    this.onShowFeedbackClickListener_Function0 = null;
    this.onCloseFeedbackClickListener_Function0 = null;
    this.onOpenGooglePlayClickListener_Function0 = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with Epoxy's debug validation so later changes can be detected by the
    // checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public FeedbackItemView buildView(ViewGroup parent) {
    // The view is built in code from the parent's context instead of being inflated, and spans the
    // full width with its height wrapping its content.
    FeedbackItemView view_ = new FeedbackItemView(parent.getContext());
    view_.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view_;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, FeedbackItemView object, int position) {
    // Fails with this message if any setter changed the model between it being added to the
    // controller and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(FeedbackItemView object) {
    super.bind(object);
    // All three callbacks are set every time, null included, so a recycled view cannot keep
    // callbacks left by an earlier model.
    object.onShowFeedbackClickListener(onShowFeedbackClickListener_Function0);
    object.onCloseFeedbackClickListener(onCloseFeedbackClickListener_Function0);
    object.onOpenGooglePlayClickListener(onOpenGooglePlayClickListener_Function0);
  }

  @Override
  public void bind(FeedbackItemView object, EpoxyModel previousModel) {
    // Without a previous model of this same type there is nothing to diff against, so a full bind
    // is done.
    if (!(previousModel instanceof FeedbackItemViewModel_)) {
      bind(object);
      return;
    }
    FeedbackItemViewModel_ that = (FeedbackItemViewModel_) previousModel;
    super.bind(object);
    // A callback is only re-set when it goes from set to unset or back; for example, if the
    // previous model held callback A and this one holds B, both non-null, the view keeps A, which
    // matches equals treating any two set callbacks as equal.
    if ((this.onShowFeedbackClickListener_Function0 == null) != (that.onShowFeedbackClickListener_Function0 == null)) {
      object.onShowFeedbackClickListener(onShowFeedbackClickListener_Function0);
    }
    if ((this.onCloseFeedbackClickListener_Function0 == null) != (that.onCloseFeedbackClickListener_Function0 == null)) {
      object.onCloseFeedbackClickListener(onCloseFeedbackClickListener_Function0);
    }
    if ((this.onOpenGooglePlayClickListener_Function0 == null) != (that.onOpenGooglePlayClickListener_Function0 == null)) {
      object.onOpenGooglePlayClickListener(onOpenGooglePlayClickListener_Function0);
    }
  }

  @Override
  public void handlePostBind(FeedbackItemView object, int position) {
    // The bound listener runs before the state check, so a listener that changes the model during
    // bind is caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FeedbackItemViewModel_ onBind(
      OnModelBoundListener<FeedbackItemViewModel_, FeedbackItemView> listener) {
    // onMutation comes before the store so Epoxy can flag a change made after the model was added
    // to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FeedbackItemView object) {
    // The unbound listener runs after the base class has unbound the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FeedbackItemViewModel_ onUnbind(
      OnModelUnboundListener<FeedbackItemViewModel_, FeedbackItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FeedbackItemView object) {
    // The listener sees the new visibility state before the base class handles it; the order is
    // the same in onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FeedbackItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeedbackItemViewModel_, FeedbackItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FeedbackItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FeedbackItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FeedbackItemViewModel_, FeedbackItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FeedbackItemViewModel_ onShowFeedbackClickListener(
      Function0<Unit> onShowFeedbackClickListener) {
    // Same pattern for all three callback setters: flag the mutation, store the value (null
    // allowed), return this for chaining.
    onMutation();

    this.onShowFeedbackClickListener_Function0 = onShowFeedbackClickListener;
    return this;
  }

  /**
   * Plain getter with no side effects; returns null when no callback was set.
   */
  public Function0<Unit> onShowFeedbackClickListener() {
    return onShowFeedbackClickListener_Function0;
  }

  @Override
  public FeedbackItemViewModel_ onCloseFeedbackClickListener(
      Function0<Unit> onCloseFeedbackClickListener) {
    onMutation();

    this.onCloseFeedbackClickListener_Function0 = onCloseFeedbackClickListener;
    return this;
  }

  public Function0<Unit> onCloseFeedbackClickListener() {
    return onCloseFeedbackClickListener_Function0;
  }

  @Override
  public FeedbackItemViewModel_ onOpenGooglePlayClickListener(
      Function0<Unit> onOpenGooglePlayClickListener) {
    onMutation();

    this.onOpenGooglePlayClickListener_Function0 = onOpenGooglePlayClickListener;
    return this;
  }

  public Function0<Unit> onOpenGooglePlayClickListener() {
    return onOpenGooglePlayClickListener_Function0;
  }

  @Override
  public FeedbackItemViewModel_ id(long id) {
    // The id overloads only delegate to the base class and narrow the return type so chained calls
    // stay on this model.
    super.id(id);
    return this;
  }

  @Override
  public FeedbackItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FeedbackItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FeedbackItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeedbackItemViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FeedbackItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FeedbackItemViewModel_ layout(int layoutRes) {
    // Always throws, because the view comes from buildView and there is no layout resource to set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FeedbackItemViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FeedbackItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FeedbackItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeedbackItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the whole span count, so the item always fills a full row; with 3 spans it returns
    // 3, whatever the position.
    return totalSpanCount;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public FeedbackItemViewModel_ reset() {
    // Clears every listener and callback field before the base reset, leaving the model as if
    // newly constructed.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onShowFeedbackClickListener_Function0 = null;
    this.onCloseFeedbackClickListener_Function0 = null;
    this.onOpenGooglePlayClickListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FeedbackItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FeedbackItemViewModel_ that = (FeedbackItemViewModel_) o;
    // Each field is compared only by nullness, so two models holding different non-null callbacks
    // still compare equal.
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
    if ((onShowFeedbackClickListener_Function0 == null) != (that.onShowFeedbackClickListener_Function0 == null)) {
      return false;
    }
    if ((onCloseFeedbackClickListener_Function0 == null) != (that.onCloseFeedbackClickListener_Function0 == null)) {
      return false;
    }
    if ((onOpenGooglePlayClickListener_Function0 == null) != (that.onOpenGooglePlayClickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field adds one bit, set or unset, to the hash, which keeps it consistent with equals;
    // with base hash h and all fields unset, the result is h times 31 to the seventh power.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onShowFeedbackClickListener_Function0 != null ? 1 : 0);
    result = 31 * result + (onCloseFeedbackClickListener_Function0 != null ? 1 : 0);
    result = 31 * result + (onOpenGooglePlayClickListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields of this model appear between the braces; only the base class text follows.
    return "FeedbackItemViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public int getViewType() {
    // A fixed view type of 0 is returned, because there is no layout resource to derive one from.
    return 0;
  }
}
