/*
 * Contract the subscription presenter calls to render cities, loading state, errors with an
 * optional retry, and the save result.
 */
package com.welvitix.ui.locations.subscription

import com.welvitix.common.model.location.City
import com.welvitix.core.base.BaseView

interface LocationsSubscriptionView: BaseView {
    fun showCities(cities: List<City>, usersCities: List<City>, query: String)
    fun showError(throwable: Throwable, onRetry: Runnable?)
    fun setResultOk()
    fun finish()
    fun showSaveToast()
    fun showLoading(show: Boolean)
}
