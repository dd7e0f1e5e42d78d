/*
 * Drives a city-subscription picker: on create it loads the available cities together with the
 * user, keeps the user's subscribed cities as a mutable checked list, and redraws the view through
 * showCities after every check, clear or search change. Both lists are lateinit and set only in
 * the load success callback, so onCheckCity, onSearchTextChanged, onClearClicked and
 * onSaveButtonClicked expect that load to have finished first. Saving sends the checked cities as
 * a set and, once that completes, returns an OK result and closes the screen.
 */
package com.welvitix.ui.locations.subscription

import android.os.Bundle
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.analytics.ScreenName
import com.welvitix.common.model.location.City
import com.welvitix.common.model.user.User
import com.welvitix.common.rx.CompletableSubscriber
import com.welvitix.common.rx.SingleSubscriber
import com.welvitix.common.usecase.location.LocationUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.tools.isNetworkError
import javax.inject.Inject

class LocationsSubscriptionPresenter @Inject constructor (
    val locationUseCases: LocationUseCases,
    val userUseCases: UserUseCase,
    view: LocationsSubscriptionView,
    val analytics: AnalyticsFacade,
    logger: Logger
): BasePresenter<LocationsSubscriptionView>(view, logger) {

    /**
     * Full list of cities on offer; it is only filtered for display and never changed here.
     */
    private lateinit var cities: List<City>
    /**
     * Cities the user has ticked; it starts as the user's citySubscribe list and is changed in
     * place by check, uncheck and clear.
     */
    private lateinit var checkedCities: ArrayList<City>

    override fun onCreate(savedInstanceState: Bundle?) {
        loadCities()
    }

    override fun onResume() {
        analytics.setCurrentScreen(ScreenName.SELECT_CITY_DISTRIBUTION)
    }

    private fun loadCities(){
        view.showLoading(true)
        executeSingle(
            locationUseCases.getAvailableCitiesAndUser(),object : SingleSubscriber<Pair<List<City>, User>>{
                override fun onSuccess(listUserPair: Pair<List<City>, User>) {
                    // Both results are cast to ArrayList, and checkedCities must be mutable
                    // because the handlers below add, remove and clear in place.
                    cities = listUserPair.first as ArrayList<City>
                    view.showLoading(false)
                    checkedCities = listUserPair.second.citySubscribe as ArrayList<City>
                    view.showCities(cities, checkedCities, "")
                }

                override fun onError(throwable: Throwable) {
                    view.showLoading(false)
                    // Retry reruns the whole load, so the loader is shown again.
                    view.showError(throwable){loadCities()}
                }
            }
        )
    }

    /**
     * Unchecking removes the first element equal to city and does nothing if none is there;
     * checking appends even if an equal city is already present.
     */
    fun onCheckCity(isCheck:Boolean, city:City){
        if(isCheck)
            checkedCities.add(city)
        else
            checkedCities.remove(city)
        view.showCities(cities, checkedCities, "")
    }

    fun onSearchTextChanged(query: String) {
        // An empty query shows the unfiltered lists; otherwise both lists are narrowed by a
        // case-insensitive substring match, so "ber" keeps "Berlin".
        if (query.isEmpty()) {
            view.showCities(cities, checkedCities, query)
        } else {
            view.showCities(
                cities = cities.filter { city -> city.name.contains(query, true) },
                checkedCities.filter { city -> city.name.contains(query, true) },
                query
            )
        }
    }

    fun onClearClicked(){
        checkedCities.clear()
        view.showCities(cities, checkedCities, "")
    }

    fun onSaveButtonClicked(){
        // toSet collapses equal entries before the cities are sent.
        executeCompletable(locationUseCases.saveSubscribedCities(checkedCities.toSet()), object: CompletableSubscriber{
            override fun onComplete() {
                view.setResultOk()
                view.finish()
                view.showSaveToast()
            }

            override fun onError(throwable: Throwable) {
                // Only network errors get a retry prompt; other failures leave the view unchanged.
                if(throwable.isNetworkError())
                    view.showError(throwable) { onSaveButtonClicked() }
            }
        })
    }

}
