/*
 * Drives the sort picker. It loads the filter saved for this screen to mark the current sort and
 * chooses between the regular and the elastic-catalog sort lists. On a tap it records an A/B
 * metric, then resets the filters, saves the sort, or, for distance, runs the location permission
 * and GPS steps before saving. Every finishing path calls setResultOk and then router.exit.
 */
package com.welvitix.ui.root.deals.sort

import com.welvitix.common.location.GeoLocationService
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.filters.FilterSort
import com.welvitix.common.model.root.Screen
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.filter.HistoryFilterUseCases
import com.welvitix.common.usecase.filter.LoadFilterUseCases
import com.welvitix.common.usecase.filter.SaveFilterUseCases
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.data.model.isFrendiFlavor
import com.welvitix.data.repository.filter.FilterRepositoryImpl.FilterSortType
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.sortDefaultSelected
import com.welvitix.service.analytics.ab.sortDistanceSelected
import com.welvitix.service.analytics.ab.sortPopularSelected
import com.welvitix.service.analytics.ab.sortPriceAscSelected
import com.welvitix.service.analytics.ab.sortPriceDescSelected
import javax.inject.Inject

class DealsSortPresenter @Inject constructor(
    view: DealsSortView,
    logger: Logger,
    private val screen: Screen,
    private val router: NavigationRouter,
    private val historyFilterUseCases: HistoryFilterUseCases,
    private val saveFilterUseCases: SaveFilterUseCases,
    private val loadFilterUseCases: LoadFilterUseCases,
    private val geoLocationService: GeoLocationService,
    private val featureToggleUseCases: FeatureToggleUseCases,
    private val abMetrics: ABMetrics
) : BasePresenter<DealsSortView>(view, logger) {

    /**
     * Only onSortSelected sets this value, and onPermissionGranted and onLocationEnabled read it,
     * so those callbacks are valid only after a row tap.
     */
    private lateinit var currSortType: FilterSort

    fun controllerInitialized(categorySlug: String?) {
        // The elastic sorts need all three conditions: a non-blank slug, a slug that passes
        // checkSlugValid, and the feature toggle. For example, a blank slug or "/hotels/spa/"
        // falls to the regular list. Both branches take the checked id from the history filter
        // saved under screen.name.
        if (!categorySlug.isNullOrBlank() && checkSlugValid(categorySlug) && featureToggleUseCases.isElasticCatalogEnabled()) {
            execute(historyFilterUseCases.getFilter(screen.name)) { historyFilter ->
                view.showSorts(
                    sortsList = loadFilterUseCases.getSortsElasticCatalog(),
                    currentSortTypeId = historyFilter.sortId
                )
            }
        } else {
            execute(historyFilterUseCases.getFilter(screen.name)) { historyFilter ->
                view.showSorts(
                    sortsList = loadFilterUseCases.getSorts(),
                    currentSortTypeId = historyFilter.sortId
                )
            }
        }
    }

    /**
     * Returns false when the slug contains any listed path segment; the isFrendiFlavor build also
     * excludes "/getaways/".
     */
    private fun checkSlugValid(slug: String): Boolean = if (isFrendiFlavor()) {
        listOf("/hotels/", "/tours/", "/getaways/").none { slug.contains(it) }
    } else {
        listOf("/hotels/", "/tours/").none { slug.contains(it) }
    }

    fun onSortSelected(filterSort: FilterSort) {
        currSortType = filterSort

        // This block is for metrics only: ids outside these five match no branch and record
        // nothing, but they still reach the save branch below.
        when (filterSort.id) {
            FilterSortType.DISTANCE.type.id -> abMetrics.sortDistanceSelected()
            FilterSortType.WELVITIX.type.id -> abMetrics.sortDefaultSelected()
            FilterSortType.CHEAP.type.id -> abMetrics.sortPriceAscSelected()
            FilterSortType.EXPENSIVE.type.id -> abMetrics.sortPriceDescSelected()
            FilterSortType.POPULAR.type.id -> abMetrics.sortPopularSelected()
        }
        when (filterSort.id) {
            // Distance is not saved here; saving waits for the permission and location callbacks,
            // which read currSortType.
            FilterSortType.DISTANCE.type.id -> {
                view.checkLocationPermission()
            }
            FilterSortType.WELVITIX.type.id -> {
                //Если было выбрано по умолчанию - сбрасываем все фильтры
                execute(historyFilterUseCases.clearFilters(screen.name)) {
                    view.setResultOk()
                    router.exit()
                }
            }
            else -> {
                // Cheap, expensive, popular and any other id are saved under this screen's name
                // before the screen exits.
                execute(saveFilterUseCases.saveSortType(screen.name, filterSort.id)) {
                    view.setResultOk()
                    router.exit()
                }
            }
        }
    }

    fun onPermissionGranted() {
        // Permission alone is not enough: with location services off, the activity is asked to
        // turn them on, and onLocationEnabled then finishes the save.
        if (!geoLocationService.isLocationEnabled()) {
            view.enableLocation()
        } else {
            execute(saveFilterUseCases.saveSortType(screen.name, currSortType.id)) {
                view.setResultOk()
                router.exit()
            }
        }
    }

    fun onPermissionDenied() {
        // Falls back to the default sort through saveSortTypeToTemp, which takes no screen name,
        // and still closes the screen with RESULT_OK.
        execute(saveFilterUseCases.saveSortTypeToTemp(FilterSortType.WELVITIX.type.id)) {
            view.setResultOk()
            router.exit()
        }
    }

    fun onLocationEnabled() {
        execute(saveFilterUseCases.saveSortType(screen.name, currSortType.id)) {
            view.setResultOk()
            router.exit()
        }
    }
}
