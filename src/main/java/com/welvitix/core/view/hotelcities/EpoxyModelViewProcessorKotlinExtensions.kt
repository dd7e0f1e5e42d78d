/*
 * Adds a HotelCityView model to a ModelCollector after running the caller's builder block on it.
 */
package com.welvitix.core.view.hotelcities

import com.airbnb.epoxy.ModelCollector

/** Generated model for [com.welvitix.core.view.hotelcities.HotelCityView] */
fun ModelCollector.hotelCityView(modelInitializer: HotelCityViewModelBuilder.() -> Unit) {
  add(HotelCityViewModel_().also(modelInitializer))
}
