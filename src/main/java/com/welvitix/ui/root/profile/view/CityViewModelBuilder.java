/*
 * Declares the chained setters for a city row model: identity keys, span size, a city name, a
 * no-argument callback, and bind, unbind and visibility hooks typed to CityViewModel_ and
 * CityView. Every setter returns the builder, so the whole configuration can be written as one
 * chained expression.
 */
package com.welvitix.ui.root.profile.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to ease in generating view models
 */
@EpoxyBuildScope
public interface CityViewModelBuilder {

    CityViewModelBuilder id(@Nullable CharSequence key);

    CityViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    CityViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    CityViewModelBuilder id(long id);

    CityViewModelBuilder id(long id1, long id2);

    CityViewModelBuilder id(@Nullable Number... ids);

    CityViewModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Takes the city name as a plain String. Unlike the id keys, it carries no nullability
     * annotation here.
     */
    CityViewModelBuilder cityName(String cityName);

    /**
     * Takes a Kotlin Function0 returning Unit, the same callback shape as the chat builder's
     * listener.
     */
    CityViewModelBuilder listener(Function0<Unit> listener);

    CityViewModelBuilder onBind(OnModelBoundListener<CityViewModel_, CityView> listener);

    CityViewModelBuilder onUnbind(OnModelUnboundListener<CityViewModel_, CityView> listener);

    CityViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CityViewModel_, CityView> listener);

    CityViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CityViewModel_, CityView> listener);
}
