/*
 * Dagger component for the amenities screen. Its builder binds the view and the amenity list as
 * instances, and getPresenter constructs HotelAmenitiesPresenter from them.
 */
package com.welvitix.ui.hotels.amenities

import com.welvitix.common.model.hotels.HotelAmenity
import com.welvitix.core.di.PerScreenScope
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component
interface HotelAmenitiesComponent {

    fun getPresenter(): HotelAmenitiesPresenter

    @Component.Builder
    interface Builder {

        fun build(): HotelAmenitiesComponent

        @BindsInstance
        fun view(view: HotelAmenitiesView): Builder

        @BindsInstance
        fun hotelAmenities(hotelAmenities: List<@JvmSuppressWildcards HotelAmenity>): Builder
    }
}
