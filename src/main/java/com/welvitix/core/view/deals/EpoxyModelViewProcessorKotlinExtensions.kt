/*
 * Gives a builder-style way to add list models to an Epoxy ModelCollector, such as inside a
 * controller's model-building pass. Every function follows one path: it creates a new instance of
 * the matching underscore model class, runs the caller's lambda on it through that model's builder
 * interface, and passes the configured model to add. No state is shared between the functions, and
 * each call adds exactly one model. The order in which callers invoke these functions is the order
 * in which the models reach the collector.
 */
package com.welvitix.core.view.deals

import com.airbnb.epoxy.ModelCollector

/**
 * apply runs modelInitializer with the new model as receiver and returns that same instance, so
 * add receives the model only after the lambda has finished configuring it.
 */
fun ModelCollector.bannersCarousel(modelInitializer: BannersCarouselModelBuilder.() -> Unit) {
  add(BannersCarouselModel_().apply(modelInitializer))
}

/**
 * Each call builds a fresh model, so two calls with identical settings add two separate models
 * rather than updating one.
 */
fun ModelCollector.bottomBannersCarousel(modelInitializer: BottomBannersCarouselModelBuilder.() -> Unit) {
  add(BottomBannersCarouselModel_().apply(modelInitializer))
}

fun ModelCollector.categoryCarousel(modelInitializer: CategoryCarouselModelBuilder.() -> Unit) {
  add(CategoryCarouselModel_().apply(modelInitializer))
}

fun ModelCollector.categoryDealCountView(modelInitializer: CategoryDealCountViewModelBuilder.() -> Unit) {
  add(CategoryDealCountViewModel_().apply(modelInitializer))
}

fun ModelCollector.categoryWithGridlistButton(modelInitializer: CategoryWithGridlistButtonModelBuilder.() -> Unit) {
  add(CategoryWithGridlistButtonModel_().apply(modelInitializer))
}

fun ModelCollector.currentCityView(modelInitializer: CurrentCityViewModelBuilder.() -> Unit) {
  add(CurrentCityViewModel_().apply(modelInitializer))
}

fun ModelCollector.dealCountView(modelInitializer: DealCountViewModelBuilder.() -> Unit) {
  add(DealCountViewModel_().apply(modelInitializer))
}

/**
 * An empty lambda is still accepted: the model is added carrying only whatever defaults its class
 * holds.
 */
fun ModelCollector.dealItemGridView(modelInitializer: DealItemGridViewModelBuilder.() -> Unit) {
  add(DealItemGridViewModel_().apply(modelInitializer))
}

fun ModelCollector.dealListItemView(modelInitializer: DealListItemViewModelBuilder.() -> Unit) {
  add(DealListItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.dealListSmallItemView(modelInitializer: DealListSmallItemViewModelBuilder.() -> Unit) {
  add(DealListSmallItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.favoritesDealCountView(modelInitializer: FavoritesDealCountViewModelBuilder.() -> Unit) {
  add(FavoritesDealCountViewModel_().apply(modelInitializer))
}

fun ModelCollector.feedbackItemView(modelInitializer: FeedbackItemViewModelBuilder.() -> Unit) {
  add(FeedbackItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.gridlistButton(modelInitializer: GridlistButtonModelBuilder.() -> Unit) {
  add(GridlistButtonModel_().apply(modelInitializer))
}

fun ModelCollector.leadFormView(modelInitializer: LeadFormViewModelBuilder.() -> Unit) {
  add(LeadFormViewModel_().apply(modelInitializer))
}

/**
 * Each numbered header variant maps to its own model class, so mainScreenHeader3View adds a
 * MainScreenHeader3ViewModel_ and never reuses the plain header model.
 */
fun ModelCollector.mainScreenHeader2View(modelInitializer: MainScreenHeader2ViewModelBuilder.() -> Unit) {
  add(MainScreenHeader2ViewModel_().apply(modelInitializer))
}

fun ModelCollector.mainScreenHeader3View(modelInitializer: MainScreenHeader3ViewModelBuilder.() -> Unit) {
  add(MainScreenHeader3ViewModel_().apply(modelInitializer))
}

fun ModelCollector.mainScreenHeader4View(modelInitializer: MainScreenHeader4ViewModelBuilder.() -> Unit) {
  add(MainScreenHeader4ViewModel_().apply(modelInitializer))
}

fun ModelCollector.mainScreenHeader5View(modelInitializer: MainScreenHeader5ViewModelBuilder.() -> Unit) {
  add(MainScreenHeader5ViewModel_().apply(modelInitializer))
}

fun ModelCollector.mainScreenHeaderView(modelInitializer: MainScreenHeaderViewModelBuilder.() -> Unit) {
  add(MainScreenHeaderViewModel_().apply(modelInitializer))
}

fun ModelCollector.popularDealItemGridView(modelInitializer: PopularDealItemGridViewModelBuilder.() -> Unit) {
  add(PopularDealItemGridViewModel_().apply(modelInitializer))
}

fun ModelCollector.popularDealItemView(modelInitializer: PopularDealItemViewModelBuilder.() -> Unit) {
  add(PopularDealItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.popularDestinationHeaderView(modelInitializer: PopularDestinationHeaderViewModelBuilder.() -> Unit) {
  add(PopularDestinationHeaderViewModel_().apply(modelInitializer))
}

fun ModelCollector.popularDestinationItemView(modelInitializer: PopularDestinationItemViewModelBuilder.() -> Unit) {
  add(PopularDestinationItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.popularServiceBlockView(modelInitializer: PopularServiceBlockViewModelBuilder.() -> Unit) {
  add(PopularServiceBlockViewModel_().apply(modelInitializer))
}

fun ModelCollector.popularTravelBlockView(modelInitializer: PopularTravelBlockViewModelBuilder.() -> Unit) {
  add(PopularTravelBlockViewModel_().apply(modelInitializer))
}

fun ModelCollector.subCategoryColoredItemView(modelInitializer: SubCategoryColoredItemViewModelBuilder.() -> Unit) {
  add(SubCategoryColoredItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.subCategoryHeaderView(modelInitializer: SubCategoryHeaderViewModelBuilder.() -> Unit) {
  add(SubCategoryHeaderViewModel_().apply(modelInitializer))
}

fun ModelCollector.subCategoryIconView(modelInitializer: SubCategoryIconViewModelBuilder.() -> Unit) {
  add(SubCategoryIconViewModel_().apply(modelInitializer))
}

fun ModelCollector.subCategoryItemView(modelInitializer: SubCategoryItemViewModelBuilder.() -> Unit) {
  add(SubCategoryItemViewModel_().apply(modelInitializer))
}

/**
 * Only the carousel model itself goes into the collector here, so anything the carousel displays
 * has to be supplied through its builder inside the lambda.
 */
fun ModelCollector.verticalGridCarousel(modelInitializer: VerticalGridCarouselModelBuilder.() -> Unit) {
  add(VerticalGridCarouselModel_().apply(modelInitializer))
}

fun ModelCollector.verticalStaggeredCarousel(modelInitializer: VerticalStaggeredCarouselModelBuilder.() -> Unit) {
  add(VerticalStaggeredCarouselModel_().apply(modelInitializer))
}

/**
 * The position of a function in this file does not affect the screen; placement follows the order
 * in which callers invoke these functions.
 */
fun ModelCollector.watchMoreView(modelInitializer: WatchMoreViewModelBuilder.() -> Unit) {
  add(WatchMoreViewModel_().apply(modelInitializer))
}
