/*
 * Drives the city picker. On create it sets the title, pushes the incoming filters to the view and
 * starts loading cities. The same SelectedHotelFilters instance is changed on selection and sent
 * to the view again, which turns it into the activity result.
 */
package com.welvitix.ui.hotels.cities

import android.os.Bundle
import com.welvitix.R
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.hotels.SelectedHotelFilters
import com.welvitix.common.usecase.hotels.HotelsUseCases
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import javax.inject.Inject
import javax.inject.Named

class HotelCitiesPresenter @Inject constructor(
    view: HotelCitiesView,
    logger: Logger,
    private val router: NavigationRouter,
    @Named("selected_filters") private val selectedHotelFilters: SelectedHotelFilters,
    private val useCases: HotelsUseCases
) : BasePresenter<HotelCitiesView>(view, logger) {

    override fun onCreate(savedInstanceState: Bundle?) {
        view.showTitle(R.string.hotels)
        view.applyFilters(selectedHotelFilters)
        loadCities()
    }

    /**
     * Loading is shown before the request and hidden on both outcomes, and the error's retry
     * action runs this method again. On success, two cities give three rows with the extra option
     * at index 0. The filters are then applied again so the selected city is marked in the new
     * list.
     */
    private fun loadCities() {
        view.showLoading(true)
        useCases.getHotelCities().execute(
            onError = {
                view.showLoading(false)
                view.showError(it) { loadCities() }
            },
            onSuccess = {
                view.showLoading(false)
                // The "all cities" option always comes first
                view.showCities(listOf("Все города") + it)
                view.applyFilters(selectedHotelFilters)
            }
        )
    }

    /**
     * applyFilters runs before router.exit, so the result already holds the new city when the
     * screen closes.
     */
    fun citySelected(city: String) {
        selectedHotelFilters.city = city
        view.applyFilters(selectedHotelFilters)
        router.exit()
    }
}
