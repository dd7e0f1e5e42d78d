/*
 * Adds an AmenitiesInfoViewModel_, set up by the builder lambda, to an Epoxy ModelCollector.
 */
package com.welvitix.ui.details.hotel.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.amenitiesInfoView(modelInitializer: AmenitiesInfoViewModelBuilder.() -> Unit) {
    add(AmenitiesInfoViewModel_().apply(modelInitializer))
}
