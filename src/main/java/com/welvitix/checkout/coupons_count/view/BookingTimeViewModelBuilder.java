/*
 * Declares the chainable setters for a BookingTimeView model, each of which returns the builder so
 * calls can be strung together. Besides ids, a span-size override and four lifecycle listeners, it
 * sets a boolean selected flag, a String value and a listener. The lifecycle listener types name
 * BookingTimeViewModel_ as the model they receive.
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
 * Builder interface for models belonging to the model group with model view name BookingTimeView
 */
@EpoxyBuildScope
public interface BookingTimeViewModelBuilder {
  BookingTimeViewModelBuilder id(long id);

  BookingTimeViewModelBuilder id(Number... ids);

  BookingTimeViewModelBuilder id(long id1, long id2);

  BookingTimeViewModelBuilder id(CharSequence key);

  BookingTimeViewModelBuilder id(CharSequence key1, CharSequence... extraKeys);

  BookingTimeViewModelBuilder id(CharSequence key, long id);

  BookingTimeViewModelBuilder selected(boolean selected);

  BookingTimeViewModelBuilder value(String value);

  BookingTimeViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Function0<Unit> is Kotlin's type for a function with no arguments that returns Unit, so a
   * Kotlin lambda with no parameters can be passed directly.
   */
  BookingTimeViewModelBuilder listener(Function0<Unit> listener);

  BookingTimeViewModelBuilder onBind(OnModelBoundListener<BookingTimeViewModel_, BookingTimeView> listener);

  BookingTimeViewModelBuilder onUnbind(OnModelUnboundListener<BookingTimeViewModel_, BookingTimeView> listener);

  BookingTimeViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BookingTimeViewModel_, BookingTimeView> listener);

  BookingTimeViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BookingTimeViewModel_, BookingTimeView> listener);

}
