/*
 * Declares the chainable setters that BookingHeaderViewModel_ offers when models are built: the id
 * and span-size options, a closed flag, a no-argument close callback, and four listeners for bind,
 * unbind and visibility changes. Each method returns the builder itself, so calls can be strung
 * together in one expression.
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

@EpoxyBuildScope
public interface BookingHeaderViewModelBuilder {

  BookingHeaderViewModelBuilder id(long id);

  BookingHeaderViewModelBuilder id(long id1, long id2);

  BookingHeaderViewModelBuilder id(CharSequence key);

  /**
   * Joins a text key and a numeric id into one model id, for example a section name plus a row
   * number.
   */
  BookingHeaderViewModelBuilder id(CharSequence key1, long id2);

  BookingHeaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BookingHeaderViewModelBuilder id(Number... ids);

  BookingHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Unlike the expandable item builder, there is no text setter, so a header is configured only
   * through this flag and its close callback.
   */
  BookingHeaderViewModelBuilder closed(boolean closed);

  BookingHeaderViewModelBuilder closeListener(Function0<Unit> closeListener);

  BookingHeaderViewModelBuilder onBind(
      OnModelBoundListener<BookingHeaderViewModel_, BookingHeaderView> listener);

  BookingHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<BookingHeaderViewModel_, BookingHeaderView> listener);

  BookingHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookingHeaderViewModel_, BookingHeaderView> listener);

  BookingHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BookingHeaderViewModel_, BookingHeaderView> listener);
}
