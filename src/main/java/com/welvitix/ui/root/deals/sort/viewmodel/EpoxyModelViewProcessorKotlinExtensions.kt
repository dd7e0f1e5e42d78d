/*
 * Epoxy DSL helper that builds a SortTypeViewModel_, applies the initializer and adds it.
 */
package com.welvitix.ui.root.deals.sort.viewmodel

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.sortTypeView(modelInitializer: SortTypeViewModelBuilder.() -> Unit) {
  add(SortTypeViewModel_().apply(modelInitializer))
}
