/*
 * Epoxy model that builds a SingleBannerView in code, fills it with a required Banner and an
 * optional click callback, and hands these to the view when it is bound. Every setter calls
 * onMutation before writing its field, and banner() also sets bit 0 of the attribute set, which
 * addTo checks so that a model without a banner cannot be added. The bind that receives a previous
 * model pushes only what changed: the banner when it differs by equals, and the callback only when
 * it goes from null to set or back. equals and hashCode treat the banner by value but the
 * listeners and the callback only by whether they are set, which is also what decides whether a
 * rebind happens at all.
 */
package com.welvitix.core.view.banner;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.banner.Banner;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SingleBannerViewModel_ extends EpoxyModel<SingleBannerView> implements GeneratedModel<SingleBannerView>, SingleBannerViewModelBuilder {
  private OnModelBoundListener<SingleBannerViewModel_, SingleBannerView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SingleBannerViewModel_, SingleBannerView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SingleBannerViewModel_, SingleBannerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SingleBannerViewModel_, SingleBannerView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that banner() has been called; reset() clears it again. No other bit is set in
   * this class.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private Banner banner_Banner;

  /**
   * Optional: a null callback is passed to the view as is on a full bind.
   */
  private Function0<Unit> onClickListener_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The banner check comes after the model has been added, so a model missing its banner fails
    // during the controller's model building rather than later at bind time.
    addWithDebugValidation(controller);

    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for banner");
    }
  }

  @Override
  public SingleBannerView buildView(ViewGroup parent) {
    SingleBannerView view = new SingleBannerView(parent.getContext());
    // Fills the parent's width and wraps its content's height; margin layout params leave room for
    // margins set elsewhere.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SingleBannerView obj, final int position) {
    // Fails if the model's state differs from the state recorded when it was added, so a model
    // must not be changed after it is handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SingleBannerView object) {
    super.bind(object);
    // A full bind always sets both values, including a null callback, so a recycled view holds no
    // values from an earlier model.
    object.banner(banner_Banner);
    object.onClickListener(onClickListener_Function0);
  }

  @Override
  public void bind(SingleBannerView object, EpoxyModel previousModel) {
    // A previous model of another type tells nothing about the view's current values, so this
    // falls back to a full bind.
    if (!(previousModel instanceof SingleBannerViewModel_)) {
      bind(object);
      return;
    }
    SingleBannerViewModel_ that = (SingleBannerViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: if the previous banner equals the new one, the view keeps what it
    // shows; if one is null and the other is not, or they differ, the banner is set again.
    if ((banner_Banner != null ? !banner_Banner.equals(that.banner_Banner) : that.banner_Banner != null)) {
      object.banner(banner_Banner);
    }
    // Only null-ness is compared, so replacing one non-null callback with another non-null one
    // leaves the callback already on the view in place.
    if (((onClickListener_Function0 == null) != (that.onClickListener_Function0 == null))) {
      object.onClickListener(onClickListener_Function0);
    }
  }

  @Override
  public void handlePostBind(final SingleBannerView object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second state check, so a listener that changes this
      // model makes the check below throw.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SingleBannerViewModel_ onBind(OnModelBoundListener<SingleBannerViewModel_, SingleBannerView> listener) {
    // As in every setter here, onMutation runs before the field is written, so the base model sees
    // the change before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SingleBannerView object) {
    super.unbind(object);
    // The base unbind runs first, then the listener, if one is set, gets this model and the view.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SingleBannerViewModel_ onUnbind(OnModelUnboundListener<SingleBannerViewModel_, SingleBannerView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SingleBannerView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told first, then the base model handles the same state change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SingleBannerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SingleBannerViewModel_, SingleBannerView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SingleBannerView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener gets the percentages and pixel sizes unchanged, before the base model is
      // told.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SingleBannerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SingleBannerViewModel_, SingleBannerView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("WeakerAccess")
  public SingleBannerViewModel_ banner(Banner banner) {
    // A null banner is rejected before anything is recorded, so bit 0 being set means the field
    // holds a non-null banner until reset().
    if (banner == null) {
      throw new IllegalArgumentException("banner cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.banner_Banner = banner;
    return this;
  }

  /**
   * Returns null until banner() is called, and again after reset().
   */
  public Banner banner() {
    return banner_Banner;
  }

  @Override
  @SuppressWarnings("WeakerAccess")
  public SingleBannerViewModel_ onClickListener(Function0<Unit> onClickListener) {
    onMutation();
    this.onClickListener_Function0 = onClickListener;
    return this;
  }

  public Function0<Unit> onClickListener() {
    return onClickListener_Function0;
  }

  @Override
  public SingleBannerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SingleBannerViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SingleBannerViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SingleBannerViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SingleBannerViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SingleBannerViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SingleBannerViewModel_ layout(int layoutRes) {
    // The view comes from buildView, so there is no layout resource to set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SingleBannerViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SingleBannerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SingleBannerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SingleBannerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // No layout resource exists here, so any code path that asks for one fails straight away.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row in a grid, whatever the span count or position.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Every instance reports the same view type, so all these models share one pool of views.
    return 0;
  }

  @Override
  public SingleBannerViewModel_ reset() {
    // Listeners, attribute bits and both values are cleared before the base reset, which returns
    // the model to its new state, so addTo would fail again until banner() is called.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    banner_Banner = null;
    onClickListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SingleBannerViewModel_)) {
      return false;
    }
    // The base class compares its own state (such as the id) first; the fields below are checked
    // only when that matches.
    if (!super.equals(o)) return false;
    SingleBannerViewModel_ that = (SingleBannerViewModel_) o;
    // Listeners count only by whether they are set, matching the 1-or-0 terms in hashCode.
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
    if (banner_Banner != null ? !banner_Banner.equals(that.banner_Banner) : that.banner_Banner != null) {
      return false;
    }
    if ((onClickListener_Function0 == null) != (that.onClickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not. With no listeners, no banner and no callback, each
    // step just multiplies by 31 and adds 0, keeping the hash consistent with equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (banner_Banner != null ? banner_Banner.hashCode() : 0);
    result = 31 * result + (onClickListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the banner is printed; the listeners and the callback are left out, and the base
    // model's text follows.
    return "SingleBannerViewModel_{" +
        "banner_Banner=" + banner_Banner +
        "}" + super.toString();
  }
}
