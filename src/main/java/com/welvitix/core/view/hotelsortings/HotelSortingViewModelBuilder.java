/*
 * Declares the chainable setters for one hotel sorting row model, each returning the builder so
 * they can be joined in one expression. HotelSortingViewModel_ implements it: ids, span size and
 * lifecycle callbacks go to the Epoxy base model, while sorting, selected and listener feed the
 * row view when it is bound.
 */
package com.welvitix.core.view.hotelsortings;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.hotels.Sorting;

/**
 * A builder interface for {@link com.welvitix.core.view.hotelsortings.HotelSortingViewModel_}
 */
@EpoxyBuildScope
public interface HotelSortingViewModelBuilder {

    /**
     * The id overloads combine numbers or keys into the model's id, which the controller uses to
     * match rows across builds.
     */
    HotelSortingViewModelBuilder id(long id);

    HotelSortingViewModelBuilder id(long id1, long id2);

    HotelSortingViewModelBuilder id(CharSequence key);

    HotelSortingViewModelBuilder id(CharSequence key1, long id2);

    HotelSortingViewModelBuilder id(CharSequence key1, CharSequence... key2Args);

    HotelSortingViewModelBuilder id(Number... ids);

    HotelSortingViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    HotelSortingViewModelBuilder onBind(
            OnModelBoundListener<HotelSortingViewModel_, com.welvitix.core.view.hotelsortings.HotelSortingView> onModelBoundListener);

    HotelSortingViewModelBuilder onUnbind(
            OnModelUnboundListener<HotelSortingViewModel_, com.welvitix.core.view.hotelsortings.HotelSortingView> onModelUnboundListener);

    HotelSortingViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<HotelSortingViewModel_, com.welvitix.core.view.hotelsortings.HotelSortingView> onModelVisibilityChangedListener);

    HotelSortingViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HotelSortingViewModel_, com.welvitix.core.view.hotelsortings.HotelSortingView> onModelVisibilityStateChangedListener);

    /**
     * Required, as is listener: the implementation rejects null here and throws from addTo if
     * either was never set.
     */
    HotelSortingViewModelBuilder sorting(Sorting sorting);

    /**
     * Optional flag that defaults to false and is not checked by addTo.
     */
    HotelSortingViewModelBuilder selected(boolean isSelected);

    HotelSortingViewModelBuilder listener(
            HotelSortingsController.HotelSortingClickListener listener);

}
