/*
 * Declares the chained builder for a coupon row model centred on one MyPurchase. It covers the
 * purchase, seven click callbacks that each receive a MyPurchase, and five show flags for the
 * row's buttons. It also has the id, span and lifecycle listener setters. Every method returns the
 * builder, so calls can be chained.
 */
package com.welvitix.ui.root.profile.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.userorders.MyPurchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Marks the interface as an Epoxy build scope for its Kotlin builder blocks.
 */
@EpoxyBuildScope
public interface CouponViewModelBuilder {
  CouponViewModelBuilder id(long id);

  CouponViewModelBuilder id(long id1, long id2);

  CouponViewModelBuilder id(CharSequence key);

  CouponViewModelBuilder id(CharSequence key1, CharSequence... key2);

  CouponViewModelBuilder id(CharSequence key, long id);

  /**
   * The id overloads accept a long, two longs, one or more char sequences, a key plus a number, or
   * any count of numbers.
   */
  CouponViewModelBuilder id(Number... ids);

  CouponViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  CouponViewModelBuilder purchase(MyPurchase purchase);

  /**
   * Each callback takes a MyPurchase and returns Unit, so a Kotlin lambda of type (MyPurchase) ->
   * Unit fits; the ? super bound also accepts callbacks declared for a supertype of MyPurchase.
   */
  CouponViewModelBuilder payClickListener(
      Function1<? super MyPurchase, Unit> payClickListener);

  CouponViewModelBuilder sbpClickListener(
      Function1<? super MyPurchase, Unit> sbpClickListener);

  CouponViewModelBuilder googlePayClickListener(
      Function1<? super MyPurchase, Unit> googlePayClickListener);

  CouponViewModelBuilder refundClickListener(
      Function1<? super MyPurchase, Unit> refundClickListener);

  CouponViewModelBuilder sendReviewClickListener(
      Function1<? super MyPurchase, Unit> sendReviewClickListener);

  CouponViewModelBuilder couponClickListener(
      Function1<? super MyPurchase, Unit> couponClickListener);

  CouponViewModelBuilder deleteClickListener(
      Function1<? super MyPurchase, Unit> deleteClickListener);

  /**
   * Each show flag is a plain boolean set separately from the matching click callback.
   */
  CouponViewModelBuilder showPayButton(boolean showPayButton);

  CouponViewModelBuilder showSbpButton(boolean showSbpButton);

  CouponViewModelBuilder showGooglePayButton(boolean showGooglePayButton);

  CouponViewModelBuilder showRemoveButton(boolean showRemoveButton);

  CouponViewModelBuilder showReviewButton(boolean showReviewButton);

  /**
   * The lifecycle listeners are typed on CouponViewModel_ and CouponView, so callbacks receive the
   * concrete model and view without casting.
   */
  CouponViewModelBuilder onBind(
      OnModelBoundListener<CouponViewModel_, CouponView> onModelBoundListener);

  CouponViewModelBuilder onUnbind(
      OnModelUnboundListener<CouponViewModel_, CouponView> onModelUnboundListener);

  CouponViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CouponViewModel_, CouponView> onModelVisibilityStateChangedListener);

  CouponViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CouponViewModel_, CouponView> onModelVisibilityChangedListener);
}
