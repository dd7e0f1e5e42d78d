/*
 * Kotlin DSL helpers that each create an Epoxy model for a separator, category or header view.
 * Each helper runs the given builder block on the new model and then adds it to the collector.
 */
package com.welvitix.core.view.categories

import com.airbnb.epoxy.ModelCollector

/**
 * A version of add that uses Kotlin DSL for apps on Kotlin.
 */
inline fun ModelCollector.categorySeparatorView(modelInitializer: CategorySeparatorViewModelBuilder.() -> Unit) {
    add(
        CategorySeparatorViewModel_()
            .apply(modelInitializer)
    )
}

inline fun ModelCollector.categoryView(modelInitializer: CategoryViewModelBuilder.() -> Unit) {
    add(
        CategoryViewModel_()
            .apply(modelInitializer)
    )
}

inline fun ModelCollector.headerView(modelInitializer: HeaderViewModelBuilder.() -> Unit) {
    add(
        HeaderViewModel_()
            .apply(modelInitializer)
    )
}
