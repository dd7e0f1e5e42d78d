/*
 * Kotlin DSL helpers that let a ModelCollector create each selection view's Epoxy model, run the
 * caller's initializer on it, then add it.
 */
package com.welvitix.ui.root.selection.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.selectionDealsCountView(modelInitializer: SelectionDealsCountViewModelBuilder.() -> Unit) {
    add(SelectionDealsCountViewModel_().apply(modelInitializer))
}

fun ModelCollector.selectionDescriptionView(modelInitializer: SelectionDescriptionViewModelBuilder.() -> Unit) {
    add(SelectionDescriptionViewModel_().apply(modelInitializer))
}
