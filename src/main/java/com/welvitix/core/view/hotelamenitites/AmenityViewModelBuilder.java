/*
 * Declares the chained setters for an amenity row model: each method returns the builder so calls
 * can be strung together, and AmenityViewModel_ implements all of them with the same parameter
 * shapes.
 */
package com.welvitix.core.view.hotelamenitites;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.hotels.HotelAmenity;

/**
 * Interface for generated builder for {@link AmenityViewModel_}
 */
@EpoxyBuildScope
public interface AmenityViewModelBuilder {

    /**
     * The six id overloads take strings, numbers or pairs of them; AmenityViewModel_ passes each
     * to the matching EpoxyModel id call.
     */
    AmenityViewModelBuilder id(CharSequence p0);

    AmenityViewModelBuilder id(CharSequence p0, long p1);

    AmenityViewModelBuilder id(CharSequence p0, CharSequence... p1);

    AmenityViewModelBuilder id(long p0);

    AmenityViewModelBuilder id(Number... p0);

    AmenityViewModelBuilder id(long p0, long p1);

    /**
     * The amenity must be non-null: AmenityViewModel_ rejects null here and requires this call
     * before the model is added.
     */
    AmenityViewModelBuilder content(HotelAmenity p0);

    AmenityViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

    AmenityViewModelBuilder onBind(OnModelBoundListener<AmenityViewModel_, AmenityView> p0);

    AmenityViewModelBuilder onUnbind(OnModelUnboundListener<AmenityViewModel_, AmenityView> p0);

    AmenityViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AmenityViewModel_, AmenityView> p0);

    AmenityViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AmenityViewModel_, AmenityView> p0);
}
