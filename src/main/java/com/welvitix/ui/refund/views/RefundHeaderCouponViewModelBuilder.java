/*
 * Declares the chained setters for configuring a coupon header row: whether its description is
 * shown, its id in one of several key forms, lifecycle and visibility listeners, and span size.
 * Each call returns the builder so calls can be chained. The EpoxyBuildScope marker limits Kotlin
 * builder lambdas to this builder's own members.
 */
package com.welvitix.ui.refund.views;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface RefundHeaderCouponViewModelBuilder {
  /**
   * Sets whether the header shows its description text.
   */
  RefundHeaderCouponViewModelBuilder showDescription(boolean showDescription);

  /**
   * These overloads build the model id from a number, two numbers, text keys, a key with a number,
   * or any count of numbers.
   */
  RefundHeaderCouponViewModelBuilder id(long id);

  RefundHeaderCouponViewModelBuilder id(long id1, long id2);

  RefundHeaderCouponViewModelBuilder id(CharSequence key);

  RefundHeaderCouponViewModelBuilder id(CharSequence key1, CharSequence... key2);

  RefundHeaderCouponViewModelBuilder id(CharSequence key, long id);

  RefundHeaderCouponViewModelBuilder id(Number... ids);

  /**
   * Listener types use RefundHeaderCouponViewModel_ and RefundHeaderCouponView, so callbacks
   * receive that concrete model and view.
   */
  RefundHeaderCouponViewModelBuilder onBind(
      OnModelBoundListener<RefundHeaderCouponViewModel_, RefundHeaderCouponView> listener);

  RefundHeaderCouponViewModelBuilder onUnbind(
      OnModelUnboundListener<RefundHeaderCouponViewModel_, RefundHeaderCouponView> listener);

  RefundHeaderCouponViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RefundHeaderCouponViewModel_, RefundHeaderCouponView> listener);

  RefundHeaderCouponViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RefundHeaderCouponViewModel_, RefundHeaderCouponView> listener);

  RefundHeaderCouponViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
