/*
 * View contract for the deals sort screen: lists sort options with the selected id, reports
 * success and handles location permission.
 */
package com.welvitix.ui.root.deals.sort

import com.welvitix.common.model.filters.FilterSort
import com.welvitix.core.base.BaseView

interface DealsSortView : BaseView {
    fun setResultOk()
    fun showSorts(sortsList: List<FilterSort>, currentSortTypeId: String?)
    fun checkLocationPermission()
    fun enableLocation()
}
