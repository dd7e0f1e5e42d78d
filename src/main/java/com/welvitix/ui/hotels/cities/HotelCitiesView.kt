/*
 * Calls the city presenter makes into the screen. The runnable given to showError is the retry
 * action the presenter passes after a failed load.
 */
package com.welvitix.ui.hotels.cities

import com.welvitix.common.model.hotels.SelectedHotelFilters
import com.welvitix.core.base.BaseView

interface HotelCitiesView : BaseView {

    fun showTitle(title: Int)

    fun showLoading(show: Boolean)

    fun showCities(cities: List<String>)

    fun showError(throwable: Throwable, runnable: Runnable?)

    fun applyFilters(selectedHotelFilters: SelectedHotelFilters)
}
