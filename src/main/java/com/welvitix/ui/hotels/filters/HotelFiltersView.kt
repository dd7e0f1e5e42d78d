/*
 * Contract the presenter uses to drive the filter screen; setupController must come first because
 * the other show methods feed the controller it creates.
 */
package com.welvitix.ui.hotels.filters

import com.welvitix.common.model.hotels.HotelCountersData
import com.welvitix.common.model.hotels.HotelFiltersData
import com.welvitix.common.model.hotels.SelectedHotelFilters
import com.welvitix.core.base.BaseView
import com.welvitix.core.view.hotelfilters.HotelFiltersController

interface HotelFiltersView: BaseView {
    fun setupController(
        hotelFilterPriceListener: HotelFiltersController.HotelFilterPriceListener,
        hotelCategoryFilterListener: HotelFiltersController.HotelFilterListener,
        hotelAmenityFilterListener: HotelFiltersController.HotelFilterListener,
        roomAmenityFilterListener: HotelFiltersController.HotelFilterListener
    )
    /**
     * A non-null runnable is offered as a retry action; the presenter passes null when no retry is
     * wanted.
     */
    fun showError(throwable: Throwable, runnable: Runnable?)
    fun showFilters(filters: HotelFiltersData, savedFilters: SelectedHotelFilters)
    fun showLoading(show: Boolean)
    fun showCounters(filters: HotelCountersData)
    fun applyFilters(selectedHotelFilters: SelectedHotelFilters)
    fun showTitle(title: Int)
}
