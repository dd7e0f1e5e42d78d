/*
 * Presents a fixed list of deals on the map instead of loading offers for the visible area. When
 * the map is initialized, the presenter sets the toolbar title and fills the map once with the
 * injected offers. It also asks for all markers to be shown, and tapping a cluster zooms the
 * camera to that cluster's items.
 */
package com.welvitix.ui.map.hms.deals

import android.content.Context
import com.welvitix.R
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.usecase.map.BaseMapPresenterUseCases
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.service.analytics.firebase.FBAnalytics
import com.welvitix.ui.map.hms.base.BaseMapPresenterHms
import com.welvitix.ui.map.hms.base.BaseMapViewHms
import com.welvitix.ui.map.hms.clustering.CustomMarkerHms
import com.huawei.clustering.Cluster
import com.huawei.hms.maps.model.VisibleRegion
import javax.inject.Inject

class DealsBasedMapPresenterHms @Inject constructor(
    view: BaseMapViewHms,
    logger: Logger,
    context: Context,
    analytics: AnalyticsFacade,
    firebaseAnalytics: FBAnalytics,
    abTesting: ABTesting,
    router: NavigationRouter,
    private val dealOffers: List<DealOffer>,
    override val useCases: BaseMapPresenterUseCases
) : BaseMapPresenterHms<BaseMapViewHms>(
    view,
    logger,
    abTesting,
    router,
    analytics,
    firebaseAnalytics,
    useCases
) {

    /**
     * The title string is resolved once, when the presenter is constructed, and is reused on every
     * `initializeMap`.
     */
    private val searchResultText = context.getString(R.string.search_result)

    /**
     * `visibleRegion`, `maxZoom` and `isFromSearch` are ignored. The same injected list is drawn
     * every time, whatever the camera shows.
     */
    override fun initializeMap(visibleRegion: VisibleRegion, maxZoom: Int, isFromSearch: Boolean) {
        view.showTitle(searchResultText)
        fillMap(dealOffers, true)
    }

    override fun isShowAllMarkers(): Boolean = true

    /**
     * The camera moves to the bounds of the clustered markers, so the cluster breaks apart as the
     * zoom changes.
     */
    override fun onClusterClick(cluster: Cluster<CustomMarkerHms>) {
        view.moveCameraToBounds(cluster.items, true)
    }
}
