/*
 * Contract the sort presenter uses to show options, close the screen and request location
 * permission.
 */
package com.welvitix.ui.filters.sort

import com.welvitix.common.model.filters.FilterSort
import com.welvitix.core.base.BaseView

interface FilterSortView : BaseView {

    fun showSorts(sortsList: List<FilterSort>, currentSortTypeId: String?)

    fun navigateBack()

    fun checkLocationPermission()
}
