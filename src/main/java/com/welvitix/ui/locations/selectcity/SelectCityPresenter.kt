/*
 * Holds the city-selection logic. It loads the available cities and the current city, or restores
 * them from saved state, then either opens the location onboarding or shows the list and, when
 * enabled, offers the nearest city. The cities list, currentCity and nearestCity are state shared
 * by every callback, and search filters the held list without reloading. Choosing a city saves it
 * through the use cases, then either returns a result to the caller or replaces the screen with
 * the root.
 */
package com.welvitix.ui.locations.selectcity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.analytics.ScreenName
import com.welvitix.common.model.location.City
import com.welvitix.common.usecase.selectcity.SelectCityPresenterUseCases
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.exception.BadParamsException
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.tools.sendLocalBroadcastSync
import com.welvitix.ui.onboarding.OnboardingScreen
import com.welvitix.ui.root.RootScreen
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class SelectCityPresenter @Inject constructor(
    view: SelectCityView,
    logger: Logger,
    @Named(SelectCityComponent.CAN_LEAVE_WITHOUT_SELECT_CITY) private val canLeaveWithoutSelectCity: Boolean,
    @Named(SelectCityComponent.FIND_NEAREST_CITY) private val findNearestCity: Boolean,
    private val context: Context,
    private val router: NavigationRouter,
    private val analytics: AnalyticsFacade,
    private val useCases: SelectCityPresenterUseCases
) : BasePresenter<SelectCityView>(view, logger) {

    /**
     * The full list as loaded; searches filter into new lists and never modify it.
     */
    private val cities = mutableListOf<City>()
    private var currentCity: City? = null
    /**
     * Set only by the nearest-city lookup, just before the confirmation dialog is shown, and not
     * written to saved state.
     */
    private var nearestCity: City? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // A restore skips loading. A bundle that has the key but no list throws
        // BadParamsException.
        if (savedInstanceState?.containsKey(SAVED_CITIES_KEY) == true) {
            cities.addAll(
                savedInstanceState[SAVED_CITIES_KEY] as? List<City>
                    ?: throw BadParamsException("cities is missing or null!")
            )
            // A missing current-city entry gives null, not an error.
            currentCity = savedInstanceState[SAVED_CURRENT_CITY_KEY] as? City
            checkIfNeedPermissionsForFirstLaunch()
        } else {
            loadCities()
        }
    }

    override fun onResume() {
        analytics.setCurrentScreen(ScreenName.SELECT_CITY)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Copied into an ArrayList because putSerializable needs a Serializable value.
        outState.putSerializable(SAVED_CITIES_KEY, ArrayList(cities))

        currentCity?.let {
            outState.putSerializable(SAVED_CURRENT_CITY_KEY, it)
        }
    }

    /**
     * When leaving is not allowed, back does nothing, so the user must pick a city.
     */
    override fun onBackPressed() {
        if (canLeaveWithoutSelectCity) {
            router.back()
        }
    }

    fun onSearchQueryChanged(query: String) {
        // Case-insensitive prefix match: the query "ber" keeps "Berlin" but not "Aberdeen", and an
        // empty query keeps every city.
        val queryLowerCase = query.lowercase(Locale.getDefault())
        val citiesForShow = cities.filter {
            it.name.lowercase(Locale.getDefault()).startsWith(queryLowerCase)
        }
        view.showCities(citiesForShow, currentCity?.id)
    }

    fun onCitySelected(city: City) {
        // If the save fails the screen just closes. The analytics event is sent only after a
        // successful save, once navigation has started.
        useCases.saveCurrentCityAndClearCaches(city).execute(
            onError = {
                router.back()
            }
        ) {
            if (view.calledForResult()) {
                context.sendLocalBroadcastSync(
                    Intent("action_clean_stack")
                )
                view.setResultOk()
                router.back()
            } else {
                // When not started for a result, the picker is replaced by an empty root screen.
                router.replaceScreen(RootScreen.OpenEmpty())
            }
            analytics.sendCurrentCity(city.name)
        }
    }

    fun onPermissionNeededClicked() {
        view.requestLocationPermission()
    }

    fun onPermissionIsNotNeededClicked() {
        view.showCities(cities, currentCity?.id)
    }

    fun onPermissionGranted() {
        view.showCities(cities, currentCity?.id)
        getNearestCityFromLocation()
    }

    fun onPermissionDenied() {
        view.showCities(cities, currentCity?.id)
    }

    fun onNearestCityConfirmed() {
        // nearestCity is set just before the dialog that leads to this call is shown.
        onCitySelected(nearestCity!!)
    }

    fun onNearestCityNotConfirmed() {
        view.showCities(cities, currentCity?.id)
    }

    private fun getNearestCityFromLocation() {
        // Off by default, because the activity reads FIND_NEAREST_CITY with false as fallback. The
        // lookup is given the whole held list.
        if (findNearestCity) {
            useCases.getNearestCity(cities).execute { city ->
                nearestCity = city
                view.showNearestCityForConfirmation(city.name)
            }
        }
    }

    // Shows the location onboarding once if the location permission is not granted yet
    private fun checkIfNeedPermissionsForFirstLaunch() {
        val showed = useCases.isLocationOnBoardingShownUser()
        val granted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // The onboarding is added on top only if it was never shown and fine location is denied;
        // otherwise the list appears at once.
        if (!showed && granted == PackageManager.PERMISSION_DENIED) {
            router.add(OnboardingScreen(Manifest.permission.ACCESS_FINE_LOCATION))
        } else {
            view.showCities(cities, currentCity?.id)
            getNearestCityFromLocation()
        }
    }

    private fun loadCities() {
        view.showLoading(true)
        // On error the loader is hidden and a retry that reruns this method is offered. Clearing
        // the list first keeps a later successful load from duplicating cities.
        useCases.getAvailableCitiesWithCurrentCity().execute(
            onError = { throwable ->
                view.showLoading(false)
                view.showError(throwable) { loadCities() }
            }
        ) { (citiesList, currentCityOpt) ->
            cities.clear()
            cities.addAll(citiesList)
            // currentCityOpt may hold no value, which leaves currentCity null.
            currentCity = currentCityOpt.value
            view.showLoading(false)
            checkIfNeedPermissionsForFirstLaunch()
        }
    }

    companion object {
        private const val SAVED_CITIES_KEY = "cities"
        private const val SAVED_CURRENT_CITY_KEY = "current_city"
    }
}
