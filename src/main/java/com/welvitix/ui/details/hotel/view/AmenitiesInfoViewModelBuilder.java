package com.welvitix.ui.details.hotel.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.hotels.HotelAmenity;

import java.util.List;

/**
 * Builder interface for the {@link com.welvitix.ui.details.hotel.view.AmenitiesInfoViewModel_} Epoxy model.
 */
@EpoxyBuildScope
public interface AmenitiesInfoViewModelBuilder {

    /**
     * Set a long stable ID for this model
     *
     * @param id the default id to use
     * @return this
     */
    AmenitiesInfoViewModelBuilder id(long id);

    /**
     * Set a long stable ID for this model
     *
     * @param id  the default id to use
     * @param key an additional id to incorporate
     * @return this
     */
    AmenitiesInfoViewModelBuilder id(long id, long key);

    /**
     * Set a CharSequence stable ID for this model
     *
     * @param id the default id to use
     * @return this
     */
    AmenitiesInfoViewModelBuilder id(CharSequence id);

    /**
     * Set a CharSequence stable ID for this model
     *
     * @param id  the default id to use
     * @param key an additional id to incorporate
     * @return this
     */
    AmenitiesInfoViewModelBuilder id(CharSequence id, long key);

    /**
     * Set a stable ID for this model built from several numbers
     *
     * @param ids the ids to use
     * @return this
     */
    AmenitiesInfoViewModelBuilder id(Number... ids);

    /**
     * Set a CharSequence stable ID for this model
     *
     * @param id     the default id to use
     * @param offset additional ids to incorporate
     * @return this
     */
    AmenitiesInfoViewModelBuilder id(CharSequence id, CharSequence... offset);

    /**
     * Required. Sets the amenities to show.
     */
    AmenitiesInfoViewModelBuilder info(List<HotelAmenity> info);

    /**
     * Register a callback to be fired when this model is bound to a view.
     */
    AmenitiesInfoViewModelBuilder onBind(OnModelBoundListener<AmenitiesInfoViewModel_, AmenitiesInfoView> listener);

    /**
     * Register a callback to be fired when this model is unbound from a view.
     */
    AmenitiesInfoViewModelBuilder onUnbind(OnModelUnboundListener<AmenitiesInfoViewModel_, AmenitiesInfoView> listener);

    /**
     * Register a callback to be fired when this model's visibility changes.
     */
    AmenitiesInfoViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AmenitiesInfoViewModel_, AmenitiesInfoView> listener);

    /**
     * Register a callback to be fired when this model's visibility state changes.
     */
    AmenitiesInfoViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AmenitiesInfoViewModel_, AmenitiesInfoView> listener);

    /**
     * Override the span size this model takes up in a grid.
     */
    AmenitiesInfoViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Sets the listener handed to the view on every full bind. It is optional: the model starts
     * with null, and a null listener is passed on as it is. When a bind diffs against a previous
     * model, the listener is handed over again only if exactly one side is null, so swapping one
     * non-null listener for another leaves the old one on the view.
     */
    AmenitiesInfoViewModelBuilder clickListener(AmenitiesInfoView.Listener clickListener);
}
