/*
 * Gives Epoxy's ModelCollector builder-style functions: each one creates a new model, runs the
 * caller's initializer block on it, then adds it to the collector.
 */
package com.welvitix.ui.suggests.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.suggestCategoryView(modelInitializer: SuggestCategoryViewModelBuilder.() -> Unit) {
    // apply runs the initializer before add, so the collector only receives the model once it is
    // fully configured.
    add(SuggestCategoryViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.suggestHeaderView(modelInitializer: SuggestHeaderViewModelBuilder.() -> Unit) {
    add(SuggestHeaderViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.suggestItemView(modelInitializer: SuggestItemViewModelBuilder.() -> Unit) {
    add(SuggestItemViewModel_().apply(modelInitializer))
}
