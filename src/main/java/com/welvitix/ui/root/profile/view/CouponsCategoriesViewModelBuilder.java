/*
 * Declares the chainable setters that configure a coupon-categories list row, each returning the
 * builder so calls can be strung together, and CouponsCategoriesViewModel_ implements every one of
 * them. The id overloads set the row's identity, type and listener supply the value shown and the
 * callback fired, the on* methods attach lifecycle and visibility callbacks, and spanSizeOverride
 * changes how many grid columns the row takes.
 */
package com.welvitix.ui.root.profile.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.ui.root.profile.MyCouponsTypes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface CouponsCategoriesViewModelBuilder {

  CouponsCategoriesViewModelBuilder id(long id);

  CouponsCategoriesViewModelBuilder id(long id1, long id2);

  CouponsCategoriesViewModelBuilder id(CharSequence key);

  CouponsCategoriesViewModelBuilder id(CharSequence key, long id);

  CouponsCategoriesViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CouponsCategoriesViewModelBuilder id(Number... ids);

  /**
   * CouponsCategoriesViewModel_ rejects null here and requires this call before the model is added
   * to a controller.
   */
  CouponsCategoriesViewModelBuilder type(MyCouponsTypes type);

  /**
   * The callback receives a MyCouponsTypes value; CouponsCategoriesViewModel_ likewise rejects
   * null and requires it before adding.
   */
  CouponsCategoriesViewModelBuilder listener(Function1<? super MyCouponsTypes, Unit> listener);

  CouponsCategoriesViewModelBuilder onBind(
      OnModelBoundListener<CouponsCategoriesViewModel_, CouponsCategoriesView> listener);

  CouponsCategoriesViewModelBuilder onUnbind(
      OnModelUnboundListener<CouponsCategoriesViewModel_, CouponsCategoriesView> listener);

  CouponsCategoriesViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CouponsCategoriesViewModel_, CouponsCategoriesView> listener);

  CouponsCategoriesViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CouponsCategoriesViewModel_, CouponsCategoriesView> listener);

  CouponsCategoriesViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
