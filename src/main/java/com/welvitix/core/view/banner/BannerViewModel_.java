/*
 * Describes one full-width list item for an Epoxy controller: a BannerView built in code that
 * shows a Banner and may take a click callback. Each setter calls onMutation before storing its
 * value, so Epoxy's validation can report a model changed after it was added or while it was being
 * bound. The banner setter also records itself in a bit set, and addTo uses that bit to reject a
 * model whose banner was never set. bind pushes both values into the view, while the two-argument
 * bind compares against the previously bound model and skips values that did not change. equals
 * and hashCode compare the banner by value but each listener only by whether it is set, and this
 * is what Epoxy's diffing sees.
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

public class BannerViewModel_ extends EpoxyModel<BannerView> implements GeneratedModel<BannerView>, BannerViewModelBuilder {
  private OnModelBoundListener<BannerViewModel_, BannerView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BannerViewModel_, BannerView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BannerViewModel_, BannerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BannerViewModel_, BannerView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set by banner(...) and read by addTo; reset() clears it again.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private Banner banner_Banner;

  /**
   * Null means no click callback, and bind passes that null on to the view unchanged.
   */
  private Function0<Unit> onClickListener_Function0 = null;

  public BannerViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Fails as soon as the model is added if banner(...) was never called, so the missing value
    // shows up where the model is built rather than later when a view is bound.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for banner");
    }
  }

  @Override
  public BannerView buildView(ViewGroup parent) {
    BannerView view = new BannerView(parent.getContext());
    // Fills the parent's width and wraps its content height; margin params leave room for margins
    // to be set on the item.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BannerView object, final int position) {
    // Together with onMutation in every setter, this check lets Epoxy report a setter call made
    // after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(BannerView object) {
    super.bind(object);
    object.banner(banner_Banner);
    object.onClickListener(onClickListener_Function0);
  }

  /**
   * Bind {@link BannerViewModel_} to an existing {@link BannerView} that was previously bound to a different
   * model.
   * <p>
   * Prefer using this method if you are able to when binding items manually. This is a faster path.
   * <p>
   * This is also used by EpoxyModels whenever an existing model view is bound to a different model.
   * When that happens the view was already bound to another model object by the controller adapter.
   * So we end up going through this method rather than {@link #bind(Object)}. By overriding this
   * method you can handle updating views when they are recycled in a list rather than attached and
   * detached.
   * <p>
   * You should override this method or {@link #bind(Object)} as a performance improvement,
   * especially when views have animations or state that you need to manually reset. If so, always
   * call super.
   */
  @Override
  public void bind(final BannerView object, EpoxyModel previousModel) {
    // A previous model of another class has no fields to compare against, so the view gets a full
    // bind.
    if (!(previousModel instanceof BannerViewModel_)) {
      bind(object);
      return;
    }
    BannerViewModel_ that = (BannerViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: a new banner equal to the previous one skips the call, while a banner
    // replacing a null one is always pushed.
    if ((banner_Banner != null ? !banner_Banner.equals(that.banner_Banner) : that.banner_Banner != null)) {
      object.banner(banner_Banner);
    }
    // Matches equals, which treats listeners as different only when one is set and the other is
    // not; two different non-null callbacks therefore do not trigger a new call here.
    if (((onClickListener_Function0 == null) != (that.onClickListener_Function0 == null))) {
      object.onClickListener(onClickListener_Function0);
    }
  }

  @Override
  public void handlePostBind(final BannerView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that mutates this model during the bind is also
    // reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BannerViewModel_ onBind(
      OnModelBoundListener<BannerViewModel_, BannerView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BannerView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BannerViewModel_ onUnbind(
      OnModelUnboundListener<BannerViewModel_, BannerView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BannerView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The registered listener runs before the superclass handles the same visibility change.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BannerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannerViewModel_, BannerView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BannerView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BannerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BannerViewModel_, BannerView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BannerViewModel_ banner(Banner Banner) {
    // Rejecting null here means the bit tested in addTo can only be set by a real banner.
    if (Banner == null) {
      throw new IllegalArgumentException("banner cannot be null");
    }
    // The bit is marked and onMutation runs before the field changes, so a mutation the validation
    // rejects never reaches the stored banner.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.banner_Banner = Banner;
    return this;
  }

  public Banner banner() {
    return banner_Banner;
  }

  @Override
  public BannerViewModel_ onClickListener(
      Function0<Unit> onClickListener) {
    onMutation();
    this.onClickListener_Function0 = onClickListener;
    return this;
  }

  public Function0<Unit> onClickListener() {
    return onClickListener_Function0;
  }

  @Override
  public BannerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BannerViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BannerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BannerViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BannerViewModel_ id(CharSequence key1, CharSequence... key2Args) {
    super.id(key1, key2Args);
    return this;
  }

  @Override
  public BannerViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Views come from buildView, so setting a layout resource is refused instead of being ignored.
   */
  @Override
  public BannerViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BannerViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BannerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BannerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BannerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row; with totalSpanCount 3 the item takes all 3 spans whatever its
    // position.
    return totalSpanCount;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BannerViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // After this, addTo throws again until banner(...) is called once more.
    assignedAttributes_epoxyGeneratedModel.clear();
    banner_Banner = null;
    onClickListener_Function0 = null;
    // The superclass reset runs last, after every field of this model is cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BannerViewModel_)) return false;
    if (!super.equals(o)) return false;
    BannerViewModel_ that = (BannerViewModel_) o;
    // Listeners count only by presence, so two models holding different bound listeners still
    // compare equal.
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
    // Mirrors equals: each listener adds 1 or 0 and the banner adds its own hash, so models that
    // are equal also hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (banner_Banner != null ? banner_Banner.hashCode() : 0);
    result = 31 * result + (onClickListener_Function0 == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only the banner is printed here; the listeners and the click callback are left out, and the
    // superclass text follows the closing brace.
    return "BannerViewModel_{"
        + "banner_Banner=" + banner_Banner
        + "}"
        + super.toString();
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
