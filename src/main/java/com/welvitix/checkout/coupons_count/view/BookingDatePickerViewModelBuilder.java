/*
 * Declares the chained setters an Epoxy controller uses to configure a BookingDatePickerViewModel_
 * before adding it. Each setter returns the builder, so calls can be strung together in any order,
 * and the model carries the collected values to a BookingDatePickerView.
 */
package com.welvitix.checkout.coupons_count.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.Date;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set attributes on a BookingDatePickerViewModel_ for use in an {@link
 * com.airbnb.epoxy.EpoxyController}.
 */
@EpoxyBuildScope
public interface BookingDatePickerViewModelBuilder {

  /**
   * Epoxy diffs models across rebuilds by id, so a model needs a stable id before it is added;
   * these overloads derive that long id from strings, numbers or both.
   */
  BookingDatePickerViewModelBuilder id(CharSequence key);

  BookingDatePickerViewModelBuilder id(CharSequence key, long idSuffix);

  BookingDatePickerViewModelBuilder id(long id);

  BookingDatePickerViewModelBuilder id(long id, long idSuffix);

  BookingDatePickerViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BookingDatePickerViewModelBuilder id(Number... ids);

  BookingDatePickerViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BookingDatePickerViewModelBuilder onBind(
      OnModelBoundListener<BookingDatePickerViewModel_, BookingDatePickerView> listener
  );

  BookingDatePickerViewModelBuilder onUnbind(
      OnModelUnboundListener<BookingDatePickerViewModel_, BookingDatePickerView> listener
  );

  BookingDatePickerViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookingDatePickerViewModel_, BookingDatePickerView> listener
  );

  BookingDatePickerViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BookingDatePickerViewModel_, BookingDatePickerView> listener
  );

  /**
   * A Set collapses duplicate dates into one entry.
   */
  BookingDatePickerViewModelBuilder days(
      Set<? extends Date> days);

  BookingDatePickerViewModelBuilder day(
      int day);

  /**
   * The callback receives a Long and returns Unit, so a Java lambda must return Unit.INSTANCE.
   */
  BookingDatePickerViewModelBuilder listener(
      Function1<? super Long, Unit> listener);
}
