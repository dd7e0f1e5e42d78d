/*
 * An Epoxy model that creates a BottomBannerView in code and feeds it a Banner and an optional
 * click callback. Setters store a value, call onMutation and return this so they can be chained,
 * and addTo refuses a model whose banner was never set. When a model of the same class was bound
 * before, bind pushes only the values that differ from it. equals and hashCode compare the banner
 * by value but the listeners and callback only by whether they are set, so diffing notices a
 * callback being added or removed, not one being swapped.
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

public class BottomBannerViewModel_ extends EpoxyModel<BottomBannerView> implements GeneratedModel<BottomBannerView>, BottomBannerViewModelBuilder {
  private OnModelBoundListener<BottomBannerViewModel_, BottomBannerView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BottomBannerViewModel_, BottomBannerView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BottomBannerViewModel_, BottomBannerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BottomBannerViewModel_, BottomBannerView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set by banner(String) and read by addTo; no other bit is touched here.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private Banner banner_Banner;

  /**
   * Null means no click callback, and bind hands that null straight to the view.
   */
  private Function0<Unit> onClickListener_Function0 = null;

  @Override
  public int getDefaultLayout() {
    // Views come from buildView rather than a layout resource, so asking for a layout throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The banner check runs only once the model is added to a controller, after the base class and
    // debug validation have run, so a missing banner fails here rather than at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for banner");
    }
  }

  @Override
  public BottomBannerView buildView(ViewGroup parent) {
    final BottomBannerView view = new BottomBannerView(parent.getContext());
    // Full parent width, with height taken from the banner's own content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BottomBannerView view,
      final int position) {
    // Catches a setter called after addTo: the model's state is checked against what it held when
    // it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(BottomBannerView view) {
    super.bind(view);
    view.banner(banner_Banner);
    view.onClickListener(onClickListener_Function0);
  }

  @Override
  public void bind(BottomBannerView view, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare with, so both values are pushed
    // in full.
    if (!(previousModel instanceof BottomBannerViewModel_)) {
      bind(view);
      return;
    }
    BottomBannerViewModel_ that = (BottomBannerViewModel_) previousModel;
    super.bind(view);
    // Null-safe comparison: the banner is pushed only when it is not equal to the previous
    // model's, so an equal Banner on rebind skips the view call.
    if ((banner_Banner != null ? !banner_Banner.equals(that.banner_Banner) : that.banner_Banner != null)) {
      view.banner(banner_Banner);
    }
    // The callback is compared by presence only, as in equals: it is pushed when one side is null
    // and the other is not.
    if (((onClickListener_Function0 == null) != (that.onClickListener_Function0 == null))) {
      view.onClickListener(onClickListener_Function0);
    }
  }

  @Override
  public void handlePostBind(final BottomBannerView object, final int position) {
    // The bound listener runs before the post-bind check, so a listener that changes this model
    // makes that check throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BottomBannerViewModel_ onBind(
      OnModelBoundListener<BottomBannerViewModel_, BottomBannerView> listener) {
    // onMutation runs before the field changes so the base class can check the edit first; each
    // setter below keeps this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BottomBannerView view) {
    super.unbind(view);
    // Base unbind runs first, then the listener, if any, sees the model and view.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public BottomBannerViewModel_ onUnbind(
      OnModelUnboundListener<BottomBannerViewModel_, BottomBannerView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BottomBannerView view) {
    // The listener hears of the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public BottomBannerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomBannerViewModel_, BottomBannerView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BottomBannerView view) {
    // Percentages and pixel sizes are passed to the listener unchanged, then to the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public BottomBannerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomBannerViewModel_, BottomBannerView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomBannerViewModel_ banner(Banner banner) {
    // Null is rejected before bit 0 is set, so a failed call leaves the banner unassigned and
    // addTo still throws.
    if (banner == null) {
      throw new IllegalArgumentException("banner cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.banner_Banner = banner;
    return this;
  }

  public Banner banner() {
    return banner_Banner;
  }

  @Override
  public BottomBannerViewModel_ onClickListener(Function0<Unit> onClickListener) {
    // Unlike banner, null is accepted here and simply clears the callback.
    onMutation();
    this.onClickListener_Function0 = onClickListener;
    return this;
  }

  public Function0<Unit> onClickListener() {
    return onClickListener_Function0;
  }

  @Override
  public BottomBannerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BottomBannerViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomBannerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BottomBannerViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomBannerViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BottomBannerViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BottomBannerViewModel_ layout(int layoutRes) {
    // Same reason as getDefaultLayout: no layout resource can back this view.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BottomBannerViewModel_ spanSizeOverride(SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public BottomBannerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BottomBannerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BottomBannerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row: with 3 total spans it returns 3, whatever the position.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public BottomBannerViewModel_ reset() {
    // Clears every field and bit 0, so banner must be set again before the model can be added.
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
    if (!(o instanceof BottomBannerViewModel_)) return false;
    if (!super.equals(o)) return false;
    BottomBannerViewModel_ that = (BottomBannerViewModel_) o;
    // Each listener counts only by being set or not, so two models with different non-null
    // listeners still compare equal.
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
    // The banner is the only field compared by value.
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
    // Mirrors equals: each listener and the callback add 1 if set and 0 if not, and the banner
    // adds its own hash, so equal models hash alike.
    int result = super.hashCode();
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
    // Only the banner is printed; listeners and callback are left out.
    return "BottomBannerViewModel_{" +
        "banner_Banner=" + banner_Banner +
        "}" + super.toString();
  }
}
