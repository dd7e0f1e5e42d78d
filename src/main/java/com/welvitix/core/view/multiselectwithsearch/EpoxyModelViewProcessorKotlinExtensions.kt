/*
 * Shortcuts that build the three list item models from their builder blocks and add each one to
 * the collector.
 */
package com.welvitix.core.view.multiselectwithsearch

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.emptyView(modelInitializer: EmptyViewModelBuilder.() -> Unit) {
    add(EmptyViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.multiSelectView(modelInitializer: MultiSelectViewModelBuilder.() -> Unit) {
    add(MultiSelectViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.searchView(modelInitializer: SearchViewModelBuilder.() -> Unit) {
    add(SearchViewModel_().apply(modelInitializer))
}
