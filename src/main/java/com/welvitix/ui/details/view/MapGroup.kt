/*
 * Builds an Epoxy model group for a block of locations: a header model showing the number of
 * sites, followed by a carousel with one location model per site. The models are built once in
 * buildModels while the constructor runs. The caller's lambdas are wrapped in the listener
 * interfaces that the header and location views expect. The group also reports its own visibility
 * changes to the caller, together with its root view.
 */
package com.welvitix.ui.details.view

import android.view.View
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelGroupHolder
import com.welvitix.R
import com.welvitix.common.model.offers.Company
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.offers.Site

class MapGroup(
    sites: List<Site>,
    company: Company?,
    mapClickListener: (String) -> Unit,
    callClickListener: (Array<String>) -> Unit,
    navigatorClickListener: (Coordinates, String) -> Unit,
    placeCountClickListener: () -> Unit,
    onVisibilityBlockChanged: (EpoxyModel<*>, View, Int) -> Unit
) : EpoxyModelGroup(
    R.layout.block_map_group,
    buildModels(sites, company, mapClickListener, callClickListener, navigatorClickListener, placeCountClickListener)
) {

    /**
     * Kept as a property because a plain constructor parameter cannot be reached from the override
     * below.
     */
    private val onVisibilityBlockChanged = onVisibilityBlockChanged

    override fun onVisibilityStateChanged(visibilityState: Int, view: ModelGroupHolder) {
        super.onVisibilityStateChanged(visibilityState, view)
        // Runs after Epoxy's own handling and passes the group itself, so the caller can tell
        // which block changed.
        onVisibilityBlockChanged(this, view.rootView, visibilityState)
    }

    companion object {
        private const val HEADER_ID = "map_header"
        private const val SITES_CAROUSEL_ID = "sites_carousel"

        private fun buildModels(
            sites: List<Site>,
            company: Company?,
            mapClickListener: (String) -> Unit,
            callClickListener: (Array<String>) -> Unit,
            navigatorClickListener: (Coordinates, String) -> Unit,
            placeCountClickListener: () -> Unit
        ): List<EpoxyModel<*>> {
            val models = mutableListOf<EpoxyModel<*>>()
            models += MapHeaderViewModel_()
                .id(HEADER_ID)
                .placesCount(sites.size)
                .listener(object : MapHeaderView.MapHeaderClickListener {
                    override fun onPlacesCountClicked() {
                        placeCountClickListener()
                    }
                })

            val carouselModel = CarouselModel_().id(SITES_CAROUSEL_ID)
            // Each site's id becomes its model id, so ids should be unique within the carousel for
            // Epoxy to tell the items apart.
            val carouselModels = sites.map { site ->
                LocationViewModel_()
                    .id(site.id)
                    .site(site)
                    .workTime(
                        if (site.workTime.isNullOrEmpty()) {
                            company?.workTime ?: ""
                        } else {
                            site.workTime ?: ""
                        }
                    )
                    .mapClickListener(object : LocationView.MapClickListener {
                        override fun onMapClicked(selectedSiteId: String) {
                            mapClickListener(selectedSiteId)
                        }
                    })
                    .callClickListener(object : LocationView.CallClickListener {
                        override fun onCallClicked(phones: Array<String>) {
                            callClickListener(phones)
                        }
                    })
                    .navigatorClickListener(object : LocationView.NavigatorClickListener {
                        override fun onNavigatorClicked(coordinates: Coordinates, address: String) {
                            navigatorClickListener(coordinates, address)
                        }
                    })
            }
            models += carouselModel
                .models(carouselModels)
                .paddingRes(R.dimen.horizontal_margin)

            return models
        }
    }
}
