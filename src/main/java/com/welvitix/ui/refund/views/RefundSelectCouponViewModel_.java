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
import com.welvitix.common.model.userorders.Coupon;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Generated file. Do not edit.
 */
public class RefundSelectCouponViewModel_ extends EpoxyModel<RefundSelectCouponView>
    implements GeneratedModel<RefundSelectCouponView>, RefundSelectCouponViewModelBuilder {
  private OnModelBoundListener<RefundSelectCouponViewModel_, RefundSelectCouponView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RefundSelectCouponViewModel_, RefundSelectCouponView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RefundSelectCouponViewModel_, RefundSelectCouponView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RefundSelectCouponViewModel_, RefundSelectCouponView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  private boolean enabled_Boolean = false;

  private boolean checked_Boolean = false;

  private Function2<? super Boolean, ? super Coupon, Unit> listener_Function2;

  private Coupon data_Coupon;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for data");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for listener");
    }
  }

  @Override
  public RefundSelectCouponView buildView(ViewGroup parent) {
    RefundSelectCouponView v = new RefundSelectCouponView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final RefundSelectCouponView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public void bind(RefundSelectCouponView view) {
    super.bind(view);
    view.data(data_Coupon);
    view.listener(listener_Function2);
    view.enabled(enabled_Boolean);
    view.checked(checked_Boolean);
  }

  @Override
  @SuppressWarnings({ "unchecked", "MismatchedReadAndWriteOfArray" })
  public void bind(RefundSelectCouponView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof RefundSelectCouponViewModel_)) {
      bind(view);
      return;
    }
    RefundSelectCouponViewModel_ that = (RefundSelectCouponViewModel_) previousModel;
    super.bind(view);
    if ((data_Coupon != null ? !data_Coupon.equals(that.data_Coupon) : that.data_Coupon != null)) {
      view.data(data_Coupon);
    }
    if ((listener_Function2 == null) != (that.listener_Function2 == null)) {
      view.listener(listener_Function2);
    }
    if (enabled_Boolean != that.enabled_Boolean) {
      view.enabled(enabled_Boolean);
    }
    if (checked_Boolean != that.checked_Boolean) {
      view.checked(checked_Boolean);
    }
  }

  @Override
  public void handlePostBind(RefundSelectCouponView view,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RefundSelectCouponViewModel_ onBind(
      OnModelBoundListener<RefundSelectCouponViewModel_, RefundSelectCouponView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RefundSelectCouponView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public RefundSelectCouponViewModel_ onUnbind(
      OnModelUnboundListener<RefundSelectCouponViewModel_, RefundSelectCouponView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      RefundSelectCouponView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public RefundSelectCouponViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RefundSelectCouponViewModel_, RefundSelectCouponView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RefundSelectCouponView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public RefundSelectCouponViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RefundSelectCouponViewModel_, RefundSelectCouponView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RefundSelectCouponViewModel_ data(Coupon data) {
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_Coupon = data;
    return this;
  }

  public Coupon data() {
    return data_Coupon;
  }

  @Override
  public RefundSelectCouponViewModel_ enabled(boolean enabled) {
    onMutation();
    this.enabled_Boolean = enabled;
    return this;
  }

  public boolean enabled() {
    return enabled_Boolean;
  }

  @Override
  public RefundSelectCouponViewModel_ checked(boolean checked) {
    onMutation();
    this.checked_Boolean = checked;
    return this;
  }

  public boolean checked() {
    return checked_Boolean;
  }

  @Override
  public RefundSelectCouponViewModel_ listener(
      Function2<? super Boolean, ? super Coupon, Unit> listener) {
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.listener_Function2 = listener;
    return this;
  }

  public Function2<? super Boolean, ? super Coupon, Unit> listener() {
    return listener_Function2;
  }

  @Override
  public RefundSelectCouponViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RefundSelectCouponViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RefundSelectCouponViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RefundSelectCouponViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RefundSelectCouponViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RefundSelectCouponViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RefundSelectCouponViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RefundSelectCouponViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RefundSelectCouponViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RefundSelectCouponViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RefundSelectCouponViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public RefundSelectCouponViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_Coupon = null;
    enabled_Boolean = false;
    checked_Boolean = false;
    listener_Function2 = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RefundSelectCouponViewModel_)) return false;
    if (!super.equals(o)) return false;
    RefundSelectCouponViewModel_ that = (RefundSelectCouponViewModel_) o;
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
    if ((data_Coupon != null ? !data_Coupon.equals(that.data_Coupon) : that.data_Coupon != null)) {
      return false;
    }
    if (enabled_Boolean != that.enabled_Boolean) {
      return false;
    }
    if (checked_Boolean != that.checked_Boolean) {
      return false;
    }
    if ((listener_Function2 == null) != (that.listener_Function2 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_Coupon != null ? data_Coupon.hashCode() : 0);
    result = 31 * result + (enabled_Boolean ? 1 : 0);
    result = 31 * result + (checked_Boolean ? 1 : 0);
    result = 31 * result + (listener_Function2 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RefundSelectCouponViewModel_{" +
        "data_Coupon=" + data_Coupon +
        ", enabled_Boolean=" + enabled_Boolean +
        ", checked_Boolean=" + checked_Boolean +
        "}" + super.toString();
  }
}
