/*
 * Contract the select-city screen fulfils: showing the list, loading and error states, asking for
 * location permission, confirming the nearest city and reporting a result.
 */
package com.welvitix.ui.locations.selectcity

import com.welvitix.common.model.location.City
import com.welvitix.core.base.BaseView

interface SelectCityView : BaseView {

	fun setResultOk()

	fun calledForResult(): Boolean

	fun requestLocationPermission()

	fun showCities(cities: List<City>, selectedCityId: String? = null)

	fun showNearestCityForConfirmation(nearestCityName: String)

	fun showLoading(show: Boolean)

	fun showError(t: Throwable, listener: Runnable?)

}
