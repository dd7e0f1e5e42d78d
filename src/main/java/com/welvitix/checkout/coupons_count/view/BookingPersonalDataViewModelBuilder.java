/*
 * Declares the chaining setters for a personal-data list model: ids, lifecycle listeners, name and
 * phone text, and callbacks that take a String for the fio and phone inputs. Every method returns
 * the builder, so calls chain.
 */
package com.welvitix.checkout.coupons_count.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Marks the builder as an Epoxy build scope so that nested Kotlin builder lambdas cannot
 * implicitly call an outer builder.
 */
@EpoxyBuildScope
public interface BookingPersonalDataViewModelBuilder {

    BookingPersonalDataViewModelBuilder id(long id);

    BookingPersonalDataViewModelBuilder id(long id, long id2);

    BookingPersonalDataViewModelBuilder id(CharSequence id);

    BookingPersonalDataViewModelBuilder id(CharSequence id, long id2);

    BookingPersonalDataViewModelBuilder id(CharSequence id, CharSequence... ids);

    /**
     * The numbers are combined into a single id for diffing.
     */
    BookingPersonalDataViewModelBuilder id(Number... ids);

    BookingPersonalDataViewModelBuilder onBind(OnModelBoundListener<BookingPersonalDataViewModel_, BookingPersonalDataView> listener);

    BookingPersonalDataViewModelBuilder onUnbind(OnModelUnboundListener<BookingPersonalDataViewModel_, BookingPersonalDataView> listener);

    BookingPersonalDataViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BookingPersonalDataViewModel_, BookingPersonalDataView> listener);

    BookingPersonalDataViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BookingPersonalDataViewModel_, BookingPersonalDataView> listener);

    BookingPersonalDataViewModelBuilder name(String name);

    BookingPersonalDataViewModelBuilder phone(String phone);

    /**
     * The callback receives a String and returns nothing. The super bound lets a callback that
     * takes a wider type be passed in.
     */
    BookingPersonalDataViewModelBuilder fioListener(Function1<? super String, kotlin.Unit> fioListener);

    BookingPersonalDataViewModelBuilder phoneListener(Function1<? super String, kotlin.Unit> phoneListener);

    /**
     * The callback overrides the span count the row gets in a grid.
     */
    BookingPersonalDataViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
