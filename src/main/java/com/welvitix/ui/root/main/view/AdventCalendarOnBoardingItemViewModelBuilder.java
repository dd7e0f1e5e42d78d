/*
 * Declares the chainable setters that configure an Epoxy list model for
 * AdventCalendarOnBoardingItemView, with every setter returning the same builder type so calls can
 * be chained. Callers set an id and the item's data and click callback, then optionally attach
 * lifecycle, visibility and span-size hooks.
 */
package com.welvitix.ui.root.main.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.ui.root.main.viewmodel.AdventDayViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface AdventCalendarOnBoardingItemViewModelBuilder {

    /**
     * Each id overload sets the identity Epoxy uses to match this model across list updates, so
     * ids should be unique within one list.
     */
    AdventCalendarOnBoardingItemViewModelBuilder id(long id);

    AdventCalendarOnBoardingItemViewModelBuilder id(
            Number... arg0);

    AdventCalendarOnBoardingItemViewModelBuilder id(
            long arg0,
            long arg1);

    AdventCalendarOnBoardingItemViewModelBuilder id(
            CharSequence arg0);

    AdventCalendarOnBoardingItemViewModelBuilder id(
            CharSequence arg0,
            CharSequence... arg1);

    AdventCalendarOnBoardingItemViewModelBuilder id(
            CharSequence arg0,
            long arg1);

    /**
     * The parameter type limits this item to the Closed.Today state of AdventDayViewModel.
     */
    AdventCalendarOnBoardingItemViewModelBuilder data(
            AdventDayViewModel.Closed.Today data);

    /**
     * Takes a Kotlin no-argument lambda, so Java callers must return Unit.INSTANCE.
     */
    AdventCalendarOnBoardingItemViewModelBuilder onOpenClickListener(
            Function0<Unit> onOpenClickListener);

    AdventCalendarOnBoardingItemViewModelBuilder onBind(
            OnModelBoundListener<AdventCalendarOnBoardingItemViewModel_, AdventCalendarOnBoardingItemView> listener);

    AdventCalendarOnBoardingItemViewModelBuilder onUnbind(
            OnModelUnboundListener<AdventCalendarOnBoardingItemViewModel_, AdventCalendarOnBoardingItemView> listener);

    AdventCalendarOnBoardingItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AdventCalendarOnBoardingItemViewModel_, AdventCalendarOnBoardingItemView> listener);

    AdventCalendarOnBoardingItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AdventCalendarOnBoardingItemViewModel_, AdventCalendarOnBoardingItemView> listener);

    /**
     * Lets a grid layout give this item a span other than the default.
     */
    AdventCalendarOnBoardingItemViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
