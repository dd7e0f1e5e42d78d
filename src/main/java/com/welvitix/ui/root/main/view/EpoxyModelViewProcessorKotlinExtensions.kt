/*
 * Kotlin DSL helpers that let an Epoxy build block add this package's view models by calling a
 * function named after the view. Each function creates a fresh model instance, runs the caller's
 * lambda on it through the model's builder interface to set its id and props, and passes the
 * result to the ModelCollector's add. Models therefore reach the collector in the order the calls
 * are made. Because the functions are inline, each lambda is expanded at the call site.
 */
package com.welvitix.ui.root.main.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.adventCalendarCarousel(modelInitializer: AdventCalendarCarouselModelBuilder.() -> Unit) {
    // The model is added only after the initializer has run, so every id and prop set in the
    // lambda is already on the model when the collector receives it.
    add(AdventCalendarCarouselModel_().apply(modelInitializer))
}

inline fun ModelCollector.adventCalendarClosedItemView(modelInitializer: AdventCalendarClosedItemViewModelBuilder.() -> Unit) {
    add(AdventCalendarClosedItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.adventCalendarOnBoardingItemView(modelInitializer: AdventCalendarOnBoardingItemViewModelBuilder.() -> Unit) {
    add(AdventCalendarOnBoardingItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.adventCalendarOnBoardingOpeningWelvitixItemView(modelInitializer: AdventCalendarOnBoardingOpeningWelvitixItemViewModelBuilder.() -> Unit) {
    add(AdventCalendarOnBoardingOpeningWelvitixItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.adventCalendarOnBoardingOpeningItemView(modelInitializer: AdventCalendarOnBoardingOpeningItemViewModelBuilder.() -> Unit) {
    add(AdventCalendarOnBoardingOpeningItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.adventCalendarOpenedWelvitixItemView(modelInitializer: AdventCalendarOpenedWelvitixItemViewModelBuilder.() -> Unit) {
    add(AdventCalendarOpenedWelvitixItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.adventCalendarOpenedItemView(modelInitializer: AdventCalendarOpenedItemViewModelBuilder.() -> Unit) {
    add(AdventCalendarOpenedItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.adventCalendarOpeningWelvitixItemView(modelInitializer: AdventCalendarOpeningWelvitixItemViewModelBuilder.() -> Unit) {
    add(AdventCalendarOpeningWelvitixItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.adventCalendarOpeningItemView(modelInitializer: AdventCalendarOpeningItemViewModelBuilder.() -> Unit) {
    add(AdventCalendarOpeningItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.mainScreenBannerView(modelInitializer: MainScreenBannerViewModelBuilder.() -> Unit) {
    add(MainScreenBannerViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.selectionBannerView(modelInitializer: SelectionBannerViewModelBuilder.() -> Unit) {
    add(SelectionBannerViewModel_().apply(modelInitializer))
}

/**
 * The carousel's child models are whatever the lambda supplies, as SelectionsGroup does through
 * models(...).
 */
inline fun ModelCollector.selectionCarousel(modelInitializer: SelectionCarouselModelBuilder.() -> Unit) {
    add(SelectionCarouselModel_().apply(modelInitializer))
}

inline fun ModelCollector.selectionTitleView(modelInitializer: SelectionTitleViewModelBuilder.() -> Unit) {
    add(SelectionTitleViewModel_().apply(modelInitializer))
}
