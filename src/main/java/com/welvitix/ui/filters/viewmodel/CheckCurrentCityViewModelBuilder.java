/*
 * Declares the chained setters for a row model that holds a checked flag and a callback taking a
 * Boolean. Each call returns the builder, so id, listeners, span override, checked state and
 * callback can all be set in one expression.
 */
package com.welvitix.ui.filters.viewmodel;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for creating {@link CheckCurrentCityViewModel_} instances.
 */
@EpoxyBuildScope
public interface CheckCurrentCityViewModelBuilder {

    /**
     * Each id overload sets the model's identity in the controller from a different mix of strings
     * and numbers.
     */
    CheckCurrentCityViewModelBuilder id(CharSequence key, long id);

    CheckCurrentCityViewModelBuilder id(CharSequence key,
            CharSequence... groupingIds);

    CheckCurrentCityViewModelBuilder id(Number... groupingIds);

    CheckCurrentCityViewModelBuilder id(long id);

    CheckCurrentCityViewModelBuilder id(long id1, long id2);

    CheckCurrentCityViewModelBuilder id(CharSequence key);

    CheckCurrentCityViewModelBuilder onBind(
            OnModelBoundListener<CheckCurrentCityViewModel_, CheckCurrentCityView> listener);

    CheckCurrentCityViewModelBuilder onUnbind(
            OnModelUnboundListener<CheckCurrentCityViewModel_, CheckCurrentCityView> listener);

    CheckCurrentCityViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CheckCurrentCityViewModel_, CheckCurrentCityView> listener);

    CheckCurrentCityViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CheckCurrentCityViewModel_, CheckCurrentCityView> listener);

    CheckCurrentCityViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Takes a primitive boolean, so unlike the callback it cannot be given as null.
     */
    CheckCurrentCityViewModelBuilder isChecked(boolean isChecked);

    /**
     * The callback takes one Boolean and returns Unit. Because the parameter is declared as ?
     * super Boolean, a function typed on Object or any other supertype of Boolean can also be
     * passed.
     */
    CheckCurrentCityViewModelBuilder callback(Function1<? super Boolean, Unit> callback);
}
