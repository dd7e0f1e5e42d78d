/*
 * Decides which deals the map shows and when they load. initializeMap picks one of three modes
 * (given deals, a named filter, or loading by visible region), and camera stops, the filter-screen
 * result and clearing the search all lead back into the region and filter loaders.
 * lastVisibleRegion and lastZoom are remembered at each camera stop so reload can repeat the last
 * load. Loaded deals go to fillMap with true in the filter and given-deals modes and false for
 * region loads.
 */
package com.welvitix.ui.map.coords

import android.app.Activity
import android.content.Intent
import com.welvitix.R
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.hotels.SelectedHotelFilters
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.root.Screen
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.usecase.map.MapPresenterUseCases
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.service.analytics.firebase.FBAnalytics
import com.welvitix.ui.filters.FilterScreen
import com.welvitix.ui.map.base.BaseMapPresenter
import com.welvitix.ui.map.clustering.CustomMarker
import com.welvitix.ui.map.viewmodel.getCoordinates
import com.welvitix.ui.suggests.DealsSuggestsScreen
import com.google.android.gms.maps.model.VisibleRegion
import com.google.maps.android.clustering.Cluster
import javax.inject.Inject
import javax.inject.Named

/**
 * The Google map of deals. Given deals (a search result) are shown as they are; a filter shows
 * its deals around the user; otherwise the deals of the screen's category, search query and
 * hotel filters are loaded for the visible region each time the camera stops.
 * MapPresenterHms is its HMS twin.
 */
class MapPresenter @Inject constructor(
    view: MapView,
    logger: Logger,
    abTesting: ABTesting,
    analytics: AnalyticsFacade,
    firebaseAnalytics: FBAnalytics,
    router: NavigationRouter,
    @Named("query") private var query: String?,
    @Named("filter") private val filter: String?,
    @Named("max_distance") private val maxDistance: Int?,
    private val dealOffers: List<DealOffer>?,
    private val screen: Screen?,
    override val useCases: MapPresenterUseCases,
    private val selectedHotelFilters: SelectedHotelFilters?
) : BaseMapPresenter<MapView>(
    view,
    logger,
    abTesting,
    router,
    analytics,
    firebaseAnalytics,
    useCases
) {

    /**
     * Falls back to MAIN when no screen is injected; this value picks the search hint and scopes
     * loading, suggestions and filters.
     */
    private val mapScreen: Screen = screen ?: Screen.MAIN
    /**
     * Region of the last camera stop; in region mode reload loads nothing until a first camera
     * stop has set it.
     */
    private var lastVisibleRegion: VisibleRegion? = null
    private var lastZoom = 0
    /**
     * Set once the search is cleared; from then on given deals no longer count as show-all, so
     * camera stops load by region.
     */
    private var isSearchCleared = false

    /**
     * The order of the checks gives given deals priority: with both deals and a filter set, only
     * the given deals are drawn.
     */
    override fun initializeMap(visibleRegion: VisibleRegion, maxZoom: Int, isFromSearch: Boolean) {
        when {
            dealOffers != null -> {
                view.showSearchQuery(query)
                fillMap(dealOffers, true)
            }
            filter != null -> {
                view.hideSearch()
                loadByFilter(maxZoom)
            }
            else -> {
                showSearchHint()
                view.showSearchQuery(query)
                if (useCases.isFiltersEnabled()) {
                    view.showFilterButton()
                }
                // The deals of the region load when the camera stops (onCameraIdle).
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the filter screen started in onFiltersClick reloads; a cancel
        // keeps the current markers.
        if (requestCode == FILTER_REQUEST && resultCode == Activity.RESULT_OK) {
            reload()
        }
    }

    override fun onClusterClick(cluster: Cluster<CustomMarker>) {
        // Fits the camera to every site in the tapped cluster, then reclusters at the new zoom.
        view.moveCameraToBounds(cluster.items, true)
    }

    /**
     * Given deals count until the search is cleared; a filter always counts. For example,
     * dealOffers set and isSearchCleared false gives true, and after onSearchClearClick only a
     * filter keeps it true.
     */
    override fun isShowAllMarkers(): Boolean = (dealOffers != null && !isSearchCleared) || filter != null

    /**
     * Only the region-based map loads again when the camera stops.
     */
    fun onCameraIdle(visibleRegion: VisibleRegion, zoom: Int) {
        // In show-all modes the markers already cover everything, so a stop only records region
        // and zoom for a later reload.
        if (!isShowAllMarkers()) {
            loadByRegion(visibleRegion, zoom)
        } else {
            lastVisibleRegion = visibleRegion
            lastZoom = zoom
        }
    }

    fun onSearchClick(hint: String?) {
        router.navigateTo(DealsSuggestsScreen(mapScreen, query, hint, true))
    }

    /**
     * Drops the query for later region loads and, through isSearchCleared, moves given-deals mode
     * over to region loading.
     */
    fun onSearchClearClick() {
        query = null
        isSearchCleared = true
        view.showSearchQuery("")
        // In given-deals mode this loads the region of the last camera stop; if the camera has not
        // stopped yet, the map stays empty until it does.
        reload()
    }

    fun onFiltersClick() {
        // The filters for this screen are created first; the filter screen opens only in the
        // success callback, with the current category's url.
        execute(useCases.createMapFilters(mapScreen)) {
            router.navigateTo(FilterScreen(mapScreen, true, useCases.getCurrentCategory(mapScreen)?.url, FILTER_REQUEST))
        }
    }

    private fun reload() {
        // Markers and carousel are cleared before loading, so only the new results are shown.
        clearDealOffers()
        view.hideAllMarkers()
        view.closeBottomCarousel()
        if (filter != null) {
            loadByFilter(lastZoom)
        } else {
            lastVisibleRegion?.let { loadByRegion(it, lastZoom) }
        }
    }

    private fun loadByRegion(visibleRegion: VisibleRegion, zoom: Int) {
        // Stored before the request, so reload repeats this region even if the request fails.
        lastVisibleRegion = visibleRegion
        lastZoom = zoom
        view.showProgress()
        // Progress is hidden on both paths; the error's retry runs the same region and zoom again.
        execute(
            useCases.loadDealOffers(mapScreen, visibleRegion.getCoordinates(), query, zoom, selectedHotelFilters),
            onError = {
                view.hideProgress()
                view.showError(it, Runnable { loadByRegion(visibleRegion, zoom) })
            }
        ) { deals ->
            view.hideProgress()
            // An empty result still goes through fillMap after the message is shown.
            if (deals.isEmpty()) {
                view.showNoDealsMessage()
            }
            fillMap(deals, false)
        }
    }

    private fun loadByFilter(zoom: Int) {
        // The local copy lets the smart cast hold; without a filter nothing loads.
        val filter = filter ?: return
        lastZoom = zoom
        view.showProgress()
        execute(useCases.loadDealOffersByFilter(filter, zoom, null), onError = {
            view.hideProgress()
            view.showError(it, Runnable { loadByFilter(zoom) })
        }) { deals ->
            view.hideProgress()
            if (deals.isEmpty()) {
                view.showNoDealsMessage()
            }
            fillMap(deals, true)
        }
        // The distance circle is requested alongside the deals, not after them, and only when a
        // max distance was given and the use case allows it.
        if (maxDistance != null && useCases.isShowMaxDistance()) {
            execute(useCases.getUserLocationOrCityCoordinates()) { coordinates ->
                view.showMaxDistanceCircle(coordinates, maxDistance)
            }
        }
    }

    private fun showSearchHint() {
        // Only the tours-and-hotels screen gets the hotel search hint; the cast picks the String?
        // overload over the resource one, so no hint text is passed.
        when (mapScreen) {
            Screen.TOURS_AND_HOTELS -> view.showSearchHint(R.string.search_by_hotels)
            else -> view.showSearchHint(null as String?)
        }
    }

    companion object {
        /**
         * Must stay the same in onFiltersClick and onActivityResult, or filter results never
         * trigger a reload.
         */
        private const val FILTER_REQUEST = 119
    }
}
