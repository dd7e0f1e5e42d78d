/*
 * Lets an Epoxy ModelCollector build search category and header models inline, running the
 * initializer block on a fresh model before adding it.
 */
package com.welvitix.ui.search.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.searchCategoryView(
    modelInitializer: SearchCategoryViewModelBuilder.() -> Unit
) {
    add(SearchCategoryViewModel_().apply { modelInitializer() })
}

fun ModelCollector.searchHeaderView(
    modelInitializer: SearchHeaderViewModelBuilder.() -> Unit
) {
    add(SearchHeaderViewModel_().apply { modelInitializer() })
}
