/*
 * Adds a HotelSortingViewModel_ configured by the builder block to the collector.
 */
package com.welvitix.core.view.hotelsortings

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.hotelSortingView(modelInitializer: HotelSortingViewModelBuilder.() -> Unit) {
    add(HotelSortingViewModel_().apply(modelInitializer))
}
