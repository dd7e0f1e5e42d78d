/*
 * Kotlin builder helpers that construct the review and statistic Epoxy models, apply the caller's
 * configuration block, and add them to a ModelCollector.
 */
package com.welvitix.ui.reviewlist.views

import com.airbnb.epoxy.ModelCollector

public fun ModelCollector.reviewView(modelInitializer: ReviewViewModelBuilder.() -> Unit) {
  add(ReviewViewModel_().apply(modelInitializer))
}

public fun ModelCollector.statisticView(modelInitializer: StatisticViewModelBuilder.() ->
    Unit) {
  add(StatisticViewModel_().apply(modelInitializer))
}
