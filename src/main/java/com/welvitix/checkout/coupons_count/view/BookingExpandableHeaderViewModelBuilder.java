/*
 * Declares the chained setters an Epoxy controller uses to configure a
 * BookingExpandableHeaderViewModel_: a String text, an int headerText, an expended flag and a
 * no-argument callback. Each call returns the same builder, so setters chain in any order before
 * the model is added, and the model carries the values to a BookingExpandableHeaderView.
 */
package com.welvitix.checkout.coupons_count.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to set attributes on a BookingExpandableHeaderViewModel_ for use in an {@link
 * com.airbnb.epoxy.EpoxyController}.
 */
@EpoxyBuildScope
public interface BookingExpandableHeaderViewModelBuilder {

  BookingExpandableHeaderViewModelBuilder id(CharSequence key);

  BookingExpandableHeaderViewModelBuilder id(CharSequence key, long idSuffix);

  BookingExpandableHeaderViewModelBuilder id(long id);

  BookingExpandableHeaderViewModelBuilder id(long id, long idSuffix);

  BookingExpandableHeaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Mixes several numbers into one id; two headers in one controller need distinct ids, or Epoxy's
   * diffing cannot tell them apart.
   */
  BookingExpandableHeaderViewModelBuilder id(Number... ids);

  BookingExpandableHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BookingExpandableHeaderViewModelBuilder onBind(
      OnModelBoundListener<BookingExpandableHeaderViewModel_, BookingExpandableHeaderView> listener
  );

  BookingExpandableHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<BookingExpandableHeaderViewModel_, BookingExpandableHeaderView> listener
  );

  BookingExpandableHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookingExpandableHeaderViewModel_, BookingExpandableHeaderView> listener
  );

  BookingExpandableHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BookingExpandableHeaderViewModel_, BookingExpandableHeaderView> listener
  );

  BookingExpandableHeaderViewModelBuilder text(
      String text);

  BookingExpandableHeaderViewModelBuilder expended(
      boolean expended);

  /**
   * Takes an int, while text takes a String; the builder accepts both.
   */
  BookingExpandableHeaderViewModelBuilder headerText(
      int headerText);

  /**
   * Function0 takes no arguments, so the callback gets no data from the call, and a Java lambda
   * must return Unit.INSTANCE.
   */
  BookingExpandableHeaderViewModelBuilder listener(
      Function0<Unit> listener);
}
