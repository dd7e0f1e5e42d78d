/*
 * Contract that FilterPresenter drives: it pushes stored prices, sort, category, metro and
 * current-city state into the UI, toggles progress around each deals-count refresh and closes the
 * screen after the filters are applied.
 */
package com.welvitix.ui.filters

import com.welvitix.core.base.BaseView

interface FilterView: BaseView {
    fun setFilterPrices(minPrice: String?, maxPrice: String?)

    fun navigateToSelectSortType()

    fun setCurrentCityIsChecked(isChecked: Boolean)

    fun setCurrentSortType(sortTypeNameResource: Int)

    fun setSelectedMetrosData(selecteMetros: String, selectedMetrosCount: Int)

    fun setMetroEnabled(isEnabled: Boolean)

    fun setCurrentCityEnabled(isEnabled: Boolean)

    fun showDealsCount(count: Int)

    fun showFilterCleared()

    fun showSimpleError(throwable: Throwable)

    fun showCountUpdatingProgress(show: Boolean)

    fun updateCurrentCategory(categoryName: String)

    fun finish()
}
