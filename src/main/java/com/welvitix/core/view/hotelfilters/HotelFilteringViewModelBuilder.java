package com.welvitix.core.view.hotelfilters;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link HotelFilteringViewModel_}.
 */
@EpoxyBuildScope
public interface HotelFilteringViewModelBuilder {
    /**
     * Overloads that set the model id. Ids must be stable across builds so the diff can match
     * models.
     */
    HotelFilteringViewModelBuilder id(CharSequence key);

    HotelFilteringViewModelBuilder id(CharSequence key, long secondaryKey);

    HotelFilteringViewModelBuilder id(CharSequence key1, CharSequence... key2);

    HotelFilteringViewModelBuilder id(long id);

    HotelFilteringViewModelBuilder id(long id1, long id2);

    HotelFilteringViewModelBuilder id(Number... arg0);

    /**
     * The listener passed to HotelFilteringViewModel_ for filter interactions.
     */
    HotelFilteringViewModelBuilder filterListener(HotelFiltersController.HotelFilterListener listener);

    /**
     * The filter data item that the bound view shows.
     */
    HotelFilteringViewModelBuilder filterWrapper(HotelFiltersController.FilterWrapper item);

    /**
     * Controls whether the view shows its counter.
     */
    HotelFilteringViewModelBuilder counterVisible(boolean counterVisible);

    /**
     * Sets the listener called when the model is bound to a view.
     */
    HotelFilteringViewModelBuilder onBind(
            OnModelBoundListener<HotelFilteringViewModel_, HotelFilteringView> listener
    );

    /**
     * Sets the listener called when the model is unbound from a view.
     */
    HotelFilteringViewModelBuilder onUnbind(
            OnModelUnboundListener<HotelFilteringViewModel_, HotelFilteringView> listener
    );

    /**
     * Sets the listener called when the visibility state of the model changes.
     */
    HotelFilteringViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HotelFilteringViewModel_, HotelFilteringView> listener
    );

    /**
     * Sets the listener called when the visible part of the model's view changes.
     */
    HotelFilteringViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<HotelFilteringViewModel_, HotelFilteringView> listener
    );

    /**
     * Overrides the span size of this model.
     */
    HotelFilteringViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
    );
}
