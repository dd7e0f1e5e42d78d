/*
 * Chained setters for configuring a RefundSelectCouponViewModel_: the id overloads, the four
 * lifecycle listeners, a span-size override and values specific to the coupon. Each method returns
 * the builder, so calls can be chained in one expression.
 */
package com.welvitix.ui.refund.views;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.userorders.Coupon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@EpoxyBuildScope
public interface RefundSelectCouponViewModelBuilder {

  RefundSelectCouponViewModelBuilder id(long id);

  RefundSelectCouponViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

  RefundSelectCouponViewModelBuilder id(long id1, long id2);

  /**
   * The first key is required in form but may be null, and any number of further keys can follow
   * it.
   */
  RefundSelectCouponViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2);

  RefundSelectCouponViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  RefundSelectCouponViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  RefundSelectCouponViewModelBuilder onBind(OnModelBoundListener<RefundSelectCouponViewModel_, RefundSelectCouponView> listener);

  RefundSelectCouponViewModelBuilder onUnbind(OnModelUnboundListener<RefundSelectCouponViewModel_, RefundSelectCouponView> listener);

  RefundSelectCouponViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RefundSelectCouponViewModel_, RefundSelectCouponView> listener);

  RefundSelectCouponViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RefundSelectCouponViewModel_, RefundSelectCouponView> listener);

  RefundSelectCouponViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Non-null coupon object given to the model.
   */
  RefundSelectCouponViewModelBuilder data(@androidx.annotation.NonNull Coupon data);

  /**
   * enabled and checked are plain flags that are set independently of the coupon.
   */
  RefundSelectCouponViewModelBuilder enabled(boolean enabled);

  RefundSelectCouponViewModelBuilder checked(boolean checked);

  /**
   * Non-null Kotlin callback that receives a Boolean and the Coupon and returns Unit, so Java
   * callers must return Unit.INSTANCE.
   */
  RefundSelectCouponViewModelBuilder listener(@androidx.annotation.NonNull Function2<? super Boolean,? super Coupon,Unit> listener);

}
