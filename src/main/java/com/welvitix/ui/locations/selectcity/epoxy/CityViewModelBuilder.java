/*
 * Declares the chainable setters for a city row model: the City shown, a no-argument Kotlin
 * callback, the selected flag, several ways to set the stable id, a span size override, and the
 * bind, unbind and visibility listeners. Each setter returns the builder so calls chain;
 * CityViewModel_ implements it and narrows each return type to itself.
 */
package com.welvitix.ui.locations.selectcity.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.location.City;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Builder interface for creating {@link com.airbnb.epoxy.EpoxyModel}s.
 * <p>
 * This is useful so an {@link com.airbnb.epoxy.EpoxyModel} can be built with the same fluid builder
 * style whether you need to build it directly or if it was auto generated.
 * <p>
 */
@EpoxyBuildScope
public interface CityViewModelBuilder {

    /**
     * Required: the implementation rejects null and fails when added to a controller without it.
     */
    public CityViewModelBuilder city(City city);

    /**
     * Also required and non-null; only its presence, not its identity, counts in model equality.
     */
    public CityViewModelBuilder listener(Function0<Unit> listener);

    public CityViewModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key);

    public CityViewModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key, long id);

    public CityViewModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key, @org.jetbrains.annotations.Nullable CharSequence... otherKeyValues);

    /**
     * Optional; defaults to false.
     */
    public CityViewModelBuilder selected(boolean selected);

    public CityViewModelBuilder id(long id);

    public CityViewModelBuilder id(long id1, long id2);

    public CityViewModelBuilder id(@org.jetbrains.annotations.Nullable Number... ids);

    public CityViewModelBuilder spanSizeOverride(@org.jetbrains.annotations.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    public CityViewModelBuilder onBind(OnModelBoundListener<CityViewModel_, CityView> listener);

    public CityViewModelBuilder onUnbind(OnModelUnboundListener<CityViewModel_, CityView> listener);

    public CityViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CityViewModel_, CityView> listener);

    public CityViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CityViewModel_, CityView> listener);

}
