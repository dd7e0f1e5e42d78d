/*
 * Operations SortPresenter calls on the sort screen, implemented by SortActivity.
 */
package com.welvitix.ui.sort

import com.welvitix.common.model.filters.FilterSort
import com.welvitix.core.base.BaseView

interface SortView : BaseView {
    fun showSorts(sortsList: List<FilterSort>, currentSortTypeId: String?)

    fun navigateBack()

    fun checkLocationPermission()

    fun enableLocation()
}
