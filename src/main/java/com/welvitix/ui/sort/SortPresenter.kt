/*
 * Drives the sort screen: it loads the available sorts and the stored one, logs an analytics event
 * for the chosen option, and saves or clears the choice before closing. Distance sorting takes a
 * longer path. The view checks permission, the sort is saved, and, if location is off, the view is
 * asked to enable it. The screen then closes from onPermissionGranted, onLocationEnabled or
 * onActivityResult. Denial closes the screen without saving.
 */
package com.welvitix.ui.sort

import android.app.Activity
import android.content.Intent
import com.welvitix.common.location.GeoLocationService
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.filters.FilterSort
import com.welvitix.common.usecase.sort.SortUseCases
import com.welvitix.core.base.BasePresenter
import com.welvitix.data.repository.filter.FilterRepositoryImpl
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.sortDefaultSelected
import com.welvitix.service.analytics.ab.sortDistanceSelected
import com.welvitix.service.analytics.ab.sortPopularSelected
import com.welvitix.service.analytics.ab.sortPriceAscSelected
import com.welvitix.service.analytics.ab.sortPriceDescSelected
import javax.inject.Inject

class SortPresenter @Inject constructor(
    view: SortView,
    logger: Logger,
    private val abMetrics: ABMetrics,
    private val geoLocationService: GeoLocationService,
    private val useCases: SortUseCases,
) : BasePresenter<SortView>(view, logger) {

    /**
     * Set in onSortSelected and read in onPermissionGranted, so a selection must come before the
     * permission callback.
     */
    private lateinit var currSortType: FilterSort

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 142 is the request code passed to GpsUtils.turnGPSOn
        if (requestCode == 142 && resultCode == Activity.RESULT_OK) {
            onLocationEnabled()
        }
    }

    fun controllerInitialized(categorySlug: String? = null) {
        // An empty stored sort is passed to the view as null.
        execute(useCases.getSort()) { sort ->
            view.showSorts(useCases.getSorts(), sort.ifEmpty { null })
        }
    }

    fun onSortSelected(filterSort: FilterSort) {
        currSortType = filterSort

        // Only these five ids log an event; any other id logs nothing but is still saved below.
        when (filterSort.id) {
            FilterRepositoryImpl.FilterSortType.DISTANCE.type.id -> abMetrics.sortDistanceSelected()
            FilterRepositoryImpl.FilterSortType.WELVITIX.type.id -> abMetrics.sortDefaultSelected()
            FilterRepositoryImpl.FilterSortType.CHEAP.type.id -> abMetrics.sortPriceAscSelected()
            FilterRepositoryImpl.FilterSortType.EXPENSIVE.type.id -> abMetrics.sortPriceDescSelected()
            FilterRepositoryImpl.FilterSortType.POPULAR.type.id -> abMetrics.sortPopularSelected()
        }

        if (filterSort.id == FilterRepositoryImpl.FilterSortType.DISTANCE.type.id) {
            view.checkLocationPermission()
        } else if (filterSort.id == FilterRepositoryImpl.FilterSortType.WELVITIX.type.id) {
            // Choosing the default sort clears the stored sort instead of saving its id.
            execute(useCases.cleatSort()) {
                view.navigateBack()
            }
        } else {
            execute(useCases.setSort(filterSort.id)) {
                view.navigateBack()
            }
        }
    }

    fun onPermissionGranted() {
        // The sort is saved before location services are checked, so it is stored however the
        // enable step ends.
        execute(useCases.setSort(currSortType.id)) {
            if (!geoLocationService.isLocationEnabled()) {
                view.enableLocation()
            } else {
                view.navigateBack()
            }
        }
    }

    fun onPermissionDenied() {
        view.navigateBack()
    }

    fun onLocationEnabled() {
        view.navigateBack()
    }
}
