/*
 * Declares the chained setter interface for one details-header row in an Epoxy list, implemented
 * by DetailsHeaderViewModel_ below. Every method returns the builder so calls can be chained. It
 * covers ten display values, the Epoxy id overloads, bind, unbind and visibility listeners, a
 * title long-press callback and a span-size override.
 */
package com.welvitix.ui.details.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface DetailsHeaderViewModelBuilder {
  DetailsHeaderViewModelBuilder discount(int discount);

  DetailsHeaderViewModelBuilder isOnlyDiscount(boolean isOnlyDiscount);

  DetailsHeaderViewModelBuilder economy(int economy);

  DetailsHeaderViewModelBuilder rating(float rating);

  DetailsHeaderViewModelBuilder reviewsCount(int reviewsCount);

  DetailsHeaderViewModelBuilder bought(int bought);

  DetailsHeaderViewModelBuilder isFree(boolean isFree);

  /**
   * The implementing model throws IllegalArgumentException on a null header. Its addTo throws
   * IllegalStateException if header was never set.
   */
  DetailsHeaderViewModelBuilder header(String header);

  DetailsHeaderViewModelBuilder headerColor(int headerColor);

  DetailsHeaderViewModelBuilder isBooking(boolean isBooking);

  DetailsHeaderViewModelBuilder id(long id);

  /**
   * Every id overload feeds the same single model id kept by the EpoxyModel superclass. Use the
   * form that best fits the row's natural key.
   */
  DetailsHeaderViewModelBuilder id(long id1, long id2);

  DetailsHeaderViewModelBuilder id(CharSequence key);

  DetailsHeaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DetailsHeaderViewModelBuilder id(CharSequence key, long id1);

  DetailsHeaderViewModelBuilder id(Number... _epoxyIds);

  DetailsHeaderViewModelBuilder onBind(OnModelBoundListener<DetailsHeaderViewModel_, DetailsHeaderView> listener);

  DetailsHeaderViewModelBuilder onUnbind(OnModelUnboundListener<DetailsHeaderViewModel_, DetailsHeaderView> listener);

  DetailsHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DetailsHeaderViewModel_, DetailsHeaderView> listener);

  DetailsHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DetailsHeaderViewModel_, DetailsHeaderView> listener);

  /**
   * The callback takes a String and returns Unit. Calling this records the attribute as assigned
   * even when the callback is null. That assigned flag, not the value, decides what bind passes to
   * the view.
   */
  DetailsHeaderViewModelBuilder titleLongPressListener(
      Function1<? super String, Unit> titleLongPressListener);

  DetailsHeaderViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
