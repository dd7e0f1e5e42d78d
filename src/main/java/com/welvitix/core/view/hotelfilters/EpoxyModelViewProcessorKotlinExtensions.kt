package com.welvitix.core.view.hotelfilters

import com.airbnb.epoxy.ModelCollector

/** Generated model for [com.welvitix.core.view.hotelfilters.FiltersBoldHeaderView] */
fun ModelCollector.filtersBoldHeaderView(modelInitializer: FiltersBoldHeaderViewModelBuilder.()
    -> Unit) {
  // Each builder runs the initializer before addTo, so the id and props set in the block are in
  // place when the model joins the controller.
  FiltersBoldHeaderViewModel_().also(modelInitializer).addTo(this)
}

/** Generated model for [com.welvitix.core.view.hotelfilters.HotelFilteringButtons] */
fun ModelCollector.hotelFilteringButtons(modelInitializer: HotelFilteringButtonsModelBuilder.() ->
    Unit) {
  HotelFilteringButtonsModel_().also(modelInitializer).addTo(this)
}

/** Generated model for [com.welvitix.core.view.hotelfilters.HotelFilteringView] */
fun ModelCollector.hotelFilteringView(modelInitializer: HotelFilteringViewModelBuilder.() ->
    Unit) {
  HotelFilteringViewModel_().also(modelInitializer).addTo(this)
}

/** Generated model for [com.welvitix.core.view.hotelfilters.HotelPricesFilteringView] */
fun ModelCollector.hotelPricesFilteringView(modelInitializer: HotelPricesFilteringViewModelBuilder.() -> Unit) {
  HotelPricesFilteringViewModel_().also(modelInitializer).addTo(this)
}

/** Generated model for [com.welvitix.core.view.hotelfilters.ShowAllView] */
fun ModelCollector.showAllView(modelInitializer: ShowAllViewModelBuilder.() -> Unit) {
  ShowAllViewModel_().also(modelInitializer).addTo(this)
}
