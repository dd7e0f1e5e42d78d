/*
 * Lets Epoxy model-building code add an AmenityViewModel_ set up by a builder lambda.
 */
package com.welvitix.core.view.hotelamenitites

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.amenityView(
        modelInitializer: AmenityViewModelBuilder.() -> Unit) {
    add(AmenityViewModel_().apply(modelInitializer))
}
