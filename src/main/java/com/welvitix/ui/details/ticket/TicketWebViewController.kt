/*
 * Epoxy controller that adds a progress view while loading is set; it also stores a list of cities
 * and a selected city id.
 */
package com.welvitix.ui.details.ticket

import com.airbnb.epoxy.EpoxyController
import com.welvitix.common.model.location.City
import com.welvitix.core.view.progressView

class TicketWebViewController : EpoxyController() {

    private var loading = false
    private val cities = mutableListOf<City>()
    private var selectedCityId: String? = null

    override fun buildModels() {
        cities.forEach {

        }
        if (loading) {
            progressView {
                id(LOADING_VIEW_ID)
            }
        }
    }

    /**
     * The setters only store state, so the caller must call requestModelBuild for a change to
     * appear.
     */
    fun setLoadingVisibility(loading: Boolean) {
        this.loading = loading
    }

    fun setCities(cities: List<City>, selectedCityId: String?) {
        this.cities.clear()
        this.cities.addAll(cities)
        this.selectedCityId = selectedCityId
    }

    companion object {

        private const val LOADING_VIEW_ID = "loading_view"
        private const val SEPARATOR_ID = "separator"
    }
}
