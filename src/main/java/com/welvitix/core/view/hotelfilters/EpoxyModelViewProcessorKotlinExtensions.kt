/*
 * Gives a ModelCollector one builder function for each filter-screen view: bold header, filtering
 * buttons, filter row, price filter and show-all toggle. Each function creates a fresh model, runs
 * the caller's initializer block on it through also, and then adds that model to the collector.
 * The block therefore sets ids and properties before the model is added.
 */
package com.welvitix.core.view.hotelfilters

import com.airbnb.epoxy.ModelCollector

/** Generated model for [com.welvitix.core.view.hotelfilters.FiltersBoldHeaderView] */
fun ModelCollector.filtersBoldHeaderView(modelInitializer: FiltersBoldHeaderViewModelBuilder.()
    -> Unit) {
  // also returns the model itself, so add receives the same instance the block configured.
  add(FiltersBoldHeaderViewModel_().also(modelInitializer))
}

/** Generated model for [com.welvitix.core.view.hotelfilters.HotelFilteringButtons] */
fun ModelCollector.hotelFilteringButtons(modelInitializer: HotelFilteringButtonsModelBuilder.() ->
    Unit) {
  add(HotelFilteringButtonsModel_().also(modelInitializer))
}

/** Generated model for [com.welvitix.core.view.hotelfilters.HotelFilteringView] */
fun ModelCollector.hotelFilteringView(modelInitializer: HotelFilteringViewModelBuilder.() ->
    Unit) {
  add(HotelFilteringViewModel_().also(modelInitializer))
}

/** Generated model for [com.welvitix.core.view.hotelfilters.HotelPricesFilteringView] */
fun ModelCollector.hotelPricesFilteringView(modelInitializer: HotelPricesFilteringViewModelBuilder.() -> Unit) {
  add(HotelPricesFilteringViewModel_().also(modelInitializer))
}

/** Generated model for [com.welvitix.core.view.hotelfilters.ShowAllView] */
fun ModelCollector.showAllView(modelInitializer: ShowAllViewModelBuilder.() -> Unit) {
  add(ShowAllViewModel_().also(modelInitializer))
}
