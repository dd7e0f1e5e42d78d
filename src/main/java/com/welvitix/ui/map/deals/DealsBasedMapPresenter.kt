/*
 * Presenter for a map that shows only the deal offers injected at construction. On initialization
 * it sets the search-result title and fills the map once with those offers, asking for the camera
 * bounds to be reset. A tap on a cluster fits the camera to that cluster's items.
 */
package com.welvitix.ui.map.deals

import android.content.Context
import com.welvitix.R
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.usecase.map.BaseMapPresenterUseCases
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.service.analytics.firebase.FBAnalytics
import com.welvitix.ui.map.base.BaseMapPresenter
import com.welvitix.ui.map.base.BaseMapView
import com.welvitix.ui.map.clustering.CustomMarker
import com.google.android.gms.maps.model.VisibleRegion
import com.google.maps.android.clustering.Cluster
import javax.inject.Inject

class DealsBasedMapPresenter @Inject constructor(
    view: BaseMapView,
    logger: Logger,
    context: Context,
    analytics: AnalyticsFacade,
    firebaseAnalytics: FBAnalytics,
    abTesting: ABTesting,
    router: NavigationRouter,
    private val dealOffers: List<DealOffer>,
    override val useCases: BaseMapPresenterUseCases
) : BaseMapPresenter<BaseMapView>(
    view,
    logger,
    abTesting,
    router,
    analytics,
    firebaseAnalytics,
    useCases
) {

    /**
     * Resolved once from the string resource when the presenter is created.
     */
    private val searchResultText = context.getString(R.string.search_result)

    /**
     * visibleRegion, maxZoom and isFromSearch are ignored, so each call draws the same injected
     * list.
     */
    override fun initializeMap(visibleRegion: VisibleRegion, maxZoom: Int, isFromSearch: Boolean) {
        view.showTitle(searchResultText)
        fillMap(dealOffers, resetCameraBounds = true)
    }

    /**
     * The camera is fitted to the markers inside the tapped cluster, with true as the second flag.
     */
    override fun onClusterClick(cluster: Cluster<CustomMarker>) {
        view.moveCameraToBounds(cluster.items, true)
    }

    override fun isShowAllMarkers(): Boolean = true
}
