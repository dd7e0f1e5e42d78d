/*
 * Adds a SortTypeViewModel_, configured by the caller's lambda, to an Epoxy ModelCollector.
 */
package com.welvitix.ui.filters.sort.viewmodel

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.sortTypeView(modelInitializer: SortTypeViewModelBuilder.() -> Unit) {
    val model = SortTypeViewModel_()
    modelInitializer(model)
    add(model)

}
