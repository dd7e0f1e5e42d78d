/*
 * Epoxy model that creates a full-width RefundHeaderCouponView in code and passes it one boolean,
 * showDescription, on bind. Chained setters store that flag and four optional lifecycle listeners,
 * and each calls onMutation before writing so that a change made after the model was added can be
 * caught. handlePreBind and handlePostBind check on either side of binding that the state is
 * unchanged. When rebinding against a previous model of the same class, the view is touched only
 * if the flag differs. equals and hashCode cover the flag and whether each listener is set, so
 * they decide when a diff counts this model as changed.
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

public class RefundHeaderCouponViewModel_ extends EpoxyModel<RefundHeaderCouponView> implements GeneratedModel<RefundHeaderCouponView>, RefundHeaderCouponViewModelBuilder {
  private OnModelBoundListener<RefundHeaderCouponViewModel_, RefundHeaderCouponView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RefundHeaderCouponViewModel_, RefundHeaderCouponView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RefundHeaderCouponViewModel_, RefundHeaderCouponView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RefundHeaderCouponViewModel_, RefundHeaderCouponView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The only value pushed into the view; it starts false and reset() puts it back to false.
   */
  private boolean showDescription_Boolean = false;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding through the debug-validation path lets the base class check state later in
    // validateStateHasNotChangedSinceAdded.
    addWithDebugValidation(controller);
  }

  @Override
  public RefundHeaderCouponView buildView(ViewGroup parent) {
    RefundHeaderCouponView v = new RefundHeaderCouponView(parent.getContext());
    // The view is built in code rather than inflated, so it needs layout params here: full parent
    // width and content height, with margin support for the parent.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RefundHeaderCouponView view, final int position) {
    // Runs before bind and fails if a setter changed the model after it was added; the adapter
    // position goes into the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(RefundHeaderCouponView view) {
    super.bind(view);
    view.showDescription(showDescription_Boolean);
  }

  @Override
  public void bind(RefundHeaderCouponView view, EpoxyModel previousModel) {
    // A previous model of another type offers nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof RefundHeaderCouponViewModel_)) {
      bind(view);
      return;
    }

    RefundHeaderCouponViewModel_ that = (RefundHeaderCouponViewModel_) previousModel;
    super.bind(view);
    // Only a changed flag reaches the view: previous false and current true calls
    // showDescription(true), while true and true leaves the view alone.
    if (showDescription_Boolean != that.showDescription_Boolean) {
      view.showDescription(showDescription_Boolean);
    }
  }

  @Override
  public void handlePostBind(RefundHeaderCouponView view, int position) {
    // The bound listener runs before the second check, so a listener that changes this model
    // during binding is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RefundHeaderCouponViewModel_ onBind(OnModelBoundListener<RefundHeaderCouponViewModel_, RefundHeaderCouponView> onModelBoundListener) {
    // Calling onMutation before the assignment means that setting a listener on a model that was
    // already added is caught by the base class.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(RefundHeaderCouponView view) {
    super.unbind(view);
    // The base unbind runs first, and the optional listener is told afterwards.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public RefundHeaderCouponViewModel_ onUnbind(OnModelUnboundListener<RefundHeaderCouponViewModel_, RefundHeaderCouponView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RefundHeaderCouponView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener hears the new visibility state before the base class handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public RefundHeaderCouponViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RefundHeaderCouponViewModel_, RefundHeaderCouponView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RefundHeaderCouponView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Values are forwarded unchanged; the listener gets this model first and the view second.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public RefundHeaderCouponViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<RefundHeaderCouponViewModel_, RefundHeaderCouponView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public RefundHeaderCouponViewModel_ showDescription(boolean showDescription) {
    onMutation();
    this.showDescription_Boolean = showDescription;
    return this;
  }

  /**
   * The getter does not call onMutation, so reading the flag never trips the change check.
   */
  public boolean showDescription() {
    return showDescription_Boolean;
  }

  @Override
  public RefundHeaderCouponViewModel_ id(long id) {
    // Each id overload forwards to the base class and returns this as the concrete type, so a
    // chain can still reach showDescription and the listener setters.
    super.id(id);
    return this;
  }

  @Override
  public RefundHeaderCouponViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RefundHeaderCouponViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RefundHeaderCouponViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RefundHeaderCouponViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RefundHeaderCouponViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RefundHeaderCouponViewModel_ layout(int layoutRes) {
    // Views come only from buildView, so a layout resource is refused here, as it is in
    // getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RefundHeaderCouponViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RefundHeaderCouponViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RefundHeaderCouponViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RefundHeaderCouponViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public RefundHeaderCouponViewModel_ reset() {
    // Every listener and the flag go back to their defaults before the base reset, so a reused
    // model starts empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    showDescription_Boolean = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RefundHeaderCouponViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RefundHeaderCouponViewModel_ that = (RefundHeaderCouponViewModel_) o;
    // Listeners are compared only by whether they are set. Two models that hold different bound
    // listeners are equal, so replacing a listener alone does not count as a change.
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
    if (showDescription_Boolean != that.showDescription_Boolean) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, and each set listener adds 1 at its step. For example, with a base hash of
    // 0, no listeners and the flag true, the five steps give 0, 0, 0, 0 and then 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (showDescription_Boolean ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the flag is printed, followed by the base class's own text.
    return "RefundHeaderCouponViewModel_{"
        + "showDescription_Boolean=" + showDescription_Boolean
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so the header takes a whole grid row; for example, 3 spans in
    // gives 3 spans back.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // No layout resource exists to serve as the view type, so 0 is returned.
    return 0;
  }
}
