/*
 * Epoxy controller that draws the cities as selectable rows, each followed by a divider, with an
 * optional progress row at the end. The setters only store state and do not trigger a build, so
 * changes appear only on the next model build. A row click passes that row's city to the
 * constructor callback.
 */
package com.welvitix.ui.locations.selectcity.epoxy

import com.airbnb.epoxy.EpoxyController
import com.welvitix.common.model.location.City
import com.welvitix.core.view.ProgressViewModel_
import com.welvitix.core.view.SeparatorViewModel_

class CitiesController(private val selectCityListener: (City) -> Unit) : EpoxyController() {

	companion object {
		private const val LOADING_VIEW_ID = "loading_view"
		private const val SEPARATOR_ID = "separator"
	}

	private var loading = false
	private val cities = mutableListOf<City>()
	private var selectedCityId: String? = null

	override fun buildModels() {
		cities.forEach { city ->
			cityView{
				id(city.id)
				city(city)
				// Only the row whose id equals the stored selectedCityId gets the check mark; a
				// null id marks none.
				selected(city.id == this@CitiesController.selectedCityId)
				listener {
					this@CitiesController.selectCityListener.invoke(city)
				}
			}
			add(SeparatorViewModel_().apply {
				// The divider id combines the shared prefix with the city id, so each city's
				// divider gets its own id.
				id(SEPARATOR_ID, city.id)
			})
		}
		if (loading) {
			add(ProgressViewModel_().apply {
				id(LOADING_VIEW_ID)
			})
		}
	}

	fun setLoadingVisibility(loading: Boolean) {
		this.loading = loading
	}

	fun setCities(cities: List<City>, selectedCityId: String?) {
		this.cities.clear()
		this.cities.addAll(cities)
		this.selectedCityId = selectedCityId
	}
}
