/*
 * Epoxy builder-style helpers. Each one creates a model of the matching class, runs the caller's
 * initializer block on it, and adds it to the collector being built.
 */
package com.welvitix.checkout.hotel_price.view_models

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.roomInfoView(modelInitializer: RoomInfoViewModelBuilder.() -> Unit) {
    add(RoomInfoViewModel_().apply { modelInitializer() })
}

fun ModelCollector.roomPriceView(modelInitializer: RoomPriceViewModelBuilder.() -> Unit) {
    add(RoomPriceViewModel_().apply { modelInitializer() })
}

fun ModelCollector.roomTitleView(modelInitializer: RoomTitleViewModelBuilder.() -> Unit) {
    add(RoomTitleViewModel_().apply { modelInitializer() })
}
