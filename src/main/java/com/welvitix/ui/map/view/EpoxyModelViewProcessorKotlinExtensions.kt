/*
 * Lets an Epoxy model builder block add a `MapCarouselItemView` model directly to a
 * `ModelCollector`.
 */
package com.welvitix.ui.map.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.mapCarouselItemView(modelInitializer: MapCarouselItemViewModelBuilder.() -> Unit) {
    add(MapCarouselItemViewModel_().apply(modelInitializer))
}
