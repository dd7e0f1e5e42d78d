/*
 * Epoxy model that builds a MainScreenBannerView in code and feeds it a required Banner and an
 * optional no-argument click callback. Setters record each change through onMutation, and the
 * checks in handlePreBind and handlePostBind use that record to reject models changed after addTo.
 * bind(object, previousModel) compares against the model being replaced so the view's setters only
 * run for values that differ. equals and hashCode compare the banner by value but the five
 * callback fields only by whether they are set. banner must be set before addTo or that call
 * throws.
 */
package com.welvitix.ui.root.main.view;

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

public class MainScreenBannerViewModel_ extends EpoxyModel<MainScreenBannerView> implements GeneratedModel<MainScreenBannerView>, MainScreenBannerViewModelBuilder {
  private OnModelBoundListener<MainScreenBannerViewModel_, MainScreenBannerView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MainScreenBannerViewModel_, MainScreenBannerView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MainScreenBannerViewModel_, MainScreenBannerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MainScreenBannerViewModel_, MainScreenBannerView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 marks that banner(Banner) has been called; addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private Banner banner;

  private Function0<Unit> listener;

  public MainScreenBannerViewModel_() {
    super();
    this.listener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is handed to the controller before the required-banner check runs, so a missing
    // banner surfaces as an IllegalStateException thrown from addTo.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for banner");
    }
  }

  @Override
  public MainScreenBannerView buildView(ViewGroup parent) {
    MainScreenBannerView v = new MainScreenBannerView(parent.getContext());
    // Wrap-content in both directions; margin params let the parent apply margins to the created
    // view.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MainScreenBannerView object,
      final int position) {
    // Throws if any setter ran between addTo and this bind, using the change tracking that
    // onMutation feeds.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(MainScreenBannerView object) {
    // A full bind pushes both values unconditionally; listener may be null here.
    super.bind(object);
    object.listener(listener);
    object.banner(banner);
  }

  @Override
  public void bind(MainScreenBannerView object, EpoxyModel previousModel) {
    // Any other model type offers nothing to compare against, so it falls back to the full bind.
    if (!(previousModel instanceof MainScreenBannerViewModel_)) {
      bind(object);
      return;
    }
    MainScreenBannerViewModel_ that = (MainScreenBannerViewModel_) previousModel;
    super.bind(object);
    // The callback is compared only by being null or not. For example, previous null and this one
    // set calls object.listener, but one non-null lambda replaced by another does not.
    if ((this.listener == null) != (that.listener == null)) {
      object.listener(listener);
    }
    // Null-safe equality: both null skips the call, and one null or unequal banners push the new
    // banner.
    if ((banner != null ? !banner.equals(that.banner) : that.banner != null)) {
      object.banner(banner);
    }
  }

  @Override
  public void handlePostBind(final MainScreenBannerView object, int position) {
    // The bound callback runs before the post-bind check, so a callback that mutates this model
    // makes the check below throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MainScreenBannerViewModel_ onBind(
      OnModelBoundListener<MainScreenBannerViewModel_, MainScreenBannerView> listener_epoxyGeneratedModel) {
    // onMutation makes this setter fail the post-add checks if called after the model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(MainScreenBannerView object) {
    // Only the click callback is cleared so the recycled view keeps no link to this model's
    // lambda; the banner stays on the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.listener(null);
  }

  @Override
  public MainScreenBannerViewModel_ onUnbind(
      OnModelUnboundListener<MainScreenBannerViewModel_, MainScreenBannerView> listener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MainScreenBannerView object) {
    // The user's callback is notified before the superclass handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MainScreenBannerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainScreenBannerViewModel_, MainScreenBannerView> listener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MainScreenBannerView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MainScreenBannerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MainScreenBannerViewModel_, MainScreenBannerView> listener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public MainScreenBannerViewModel_ banner(Banner banner) {
    // Null is rejected here, so a banner accepted by this setter is never null, although reset
    // sets the field back to null.
    if (banner == null) {
      throw new IllegalArgumentException("banner cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.banner = banner;
    return this;
  }

  public Banner banner() {
    return banner;
  }

  @Override
  public MainScreenBannerViewModel_ listener(Function0<Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public MainScreenBannerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MainScreenBannerViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MainScreenBannerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MainScreenBannerViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MainScreenBannerViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MainScreenBannerViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MainScreenBannerViewModel_ layout(int layoutRes) {
    // The view comes from buildView, so a layout resource has no meaning for this model.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MainScreenBannerViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always fills the whole row, for example 3 of 3 grid columns.
    return totalSpanCount;
  }

  @Override
  public MainScreenBannerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MainScreenBannerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MainScreenBannerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MainScreenBannerViewModel_ reset() {
    // Clears every field and the assigned bit, so a reused model needs banner set again before
    // addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.banner = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {return true;}
    if (!(o instanceof MainScreenBannerViewModel_)) {return false;}
    if (!super.equals(o)) {return false;}
    MainScreenBannerViewModel_ that = (MainScreenBannerViewModel_) o;
    // Callbacks count only by presence, so the controller's diffing treats two models with the
    // same banner and different non-null lambdas as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {return false;}
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {return false;}
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {return false;}
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {return false;}
    if ((banner != null ? !banner.equals(that.banner) : that.banner != null)) {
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
    // Each callback adds 1 or 0 so the hash stays consistent with the presence-only comparison in
    // equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (banner != null ? banner.hashCode() : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only the banner is printed, followed by the superclass's own description.
    return "MainScreenBannerViewModel_{" +
        "banner_Banner=" + banner +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // A fixed view type of 0; no layout resource is consulted, as both layout paths throw.
    return 0;
  }
}
