/*
 * Gives each filter row view a builder-style entry point on Epoxy's ModelCollector. Every function
 * here takes the same three steps: it creates a new model of its type, lets the caller's lambda
 * set props on it, then adds it to the collector. Props must be set inside the lambda, because the
 * model is added right after it returns.
 */
package com.welvitix.ui.filters.viewmodel

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.sortFilterItem(modelInitializer: SortFilterItemModelBuilder.() -> Unit) {
    val model = SortFilterItemModel_()
    modelInitializer(model)
    add(model)

}

inline fun ModelCollector.categoryFilterItem(modelInitializer: CategoryFilterItemModelBuilder.() -> Unit) {
    val model = CategoryFilterItemModel_()
    modelInitializer(model)
    add(model)

}

inline fun ModelCollector.subFilterHeader(modelInitializer: SubFilterHeaderModelBuilder.() -> Unit) {
    val model = SubFilterHeaderModel_()
    modelInitializer(model)
    add(model)

}

inline fun ModelCollector.selectPriceFilterView(modelInitializer: SelectPriceFilterViewModelBuilder.() -> Unit) {
    val model = SelectPriceFilterViewModel_()
    modelInitializer(model)
    add(model)

}

inline fun ModelCollector.checkCurrentCityView(modelInitializer: CheckCurrentCityViewModelBuilder.() -> Unit) {
    val model = CheckCurrentCityViewModel_()
    modelInitializer(model)
    add(model)

}

inline fun ModelCollector.selectMetroFilterView(modelInitializer: SelectMetroFilterViewModelBuilder.() -> Unit) {
    val model = SelectMetroFilterViewModel_()
    modelInitializer(model)
    add(model)

}
