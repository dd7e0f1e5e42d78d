/*
 * Drives the filter screen: on create it asks the use cases to build filters for the given screen
 * and map mode, then fills the view from the stored filter, metro and city data. Each change to
 * the filter (price, current city, category, clear) ends by reloading the location and asking
 * again for the matching deals count, so the shown count follows the saved filter. Price text goes
 * through two debounced subjects, which are subscribed only between onStart and onStop. Apply
 * saves the filters, reports which filter types are in use and closes the view, while back resets
 * them.
 */
package com.welvitix.ui.filters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welvitix.R
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.Optional
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.root.Screen
import com.welvitix.common.usecase.filter.FilterPresenterUseCases
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.onFiltersApply
import com.welvitix.ui.categories.DealsCategoriesScreen
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FilterPresenter @Inject constructor(
    view: FilterView,
    logger: Logger,
    private val context: Context,
    private val screen: Screen,
    private val fromMap: Boolean,
    private val categorySlug: String?,
    private val router: NavigationRouter,
    private val analyticsFacade: AnalyticsFacade,
    private val abMetrics: ABMetrics,
    private val useCases: FilterPresenterUseCases
) : BasePresenter<FilterView>(view, logger) {

    /**
     * Min price edits are pushed as Optional because RxJava 2 subjects reject null, and an empty
     * or non-numeric field must still reach the store as a null price.
     */
    private val minPricePublishSubject = PublishSubject.create<Optional<Int?>>()
    private var minPricePublishSubjectDisposable: Disposable? = null

    private val maxPricePublishSubject = PublishSubject.create<Optional<Int?>>()
    private var maxPricePublishSubjectDisposable: Disposable? = null

    companion object {
        /**
         * Passed to DealsCategoriesScreen in onSelectCategoryClicked, so onActivityResult can tell
         * the category picker's result apart from others.
         */
        const val CATEGORIES_REQUEST_CODE = 111
        /**
         * Debounce window in milliseconds. Despite the name, only price input uses it.
         */
        const val BTN_CLICK_DELAY = 300L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        execute(useCases.createFilters(screen, fromMap))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back resets the filters through the use cases. Only onApplyClicked applies them.
        execute(useCases.resetFilters())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the category picker refreshes the category label and
        // count. A cancelled pick leaves both as they were.
        if (requestCode == CATEGORIES_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                useCases.getCurrentCategoryName(screen)?.let { view.updateCurrentCategory(it) }
                loadLocationAndUpdateDealsCount()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Text subscriptions live from start to stop. Prices typed while stopped are dropped,
        // since a PublishSubject keeps no earlier items.
        subscribeToTextChanges()
    }

    override fun onStop() {
        super.onStop()
        unsubscribeFromTextChanges()
    }

	fun onSelectSortTypeClicked() {
		view.navigateToSelectSortType()
	}

	fun onSelectCategoryClicked() {
		// The picker gets the current category and map mode, and its result comes back under
		// CATEGORIES_REQUEST_CODE.
		val screenForRouter = DealsCategoriesScreen(
			CATEGORIES_REQUEST_CODE,
			useCases.getCurrentCategory(screen),
			screen,
			fromMap,
			true
		)
		router.navigateTo(screenForRouter)
	}

    fun onControllerInited() {
        // Metros load first and the stored filter loads inside their success, so the view fields
        // are set only when both succeed. The count refresh starts once metros alone succeed.
        execute(useCases.getMetros(), onSuccess = { metros ->
            execute(useCases.getFilter(), onSuccess = { filter ->
                view.setMetroEnabled(metros.isNotEmpty())
                useCases.getCurrentCategory(screen)?.let { category ->
                    // На карте категория отелей показывается с фиксированным названием
                    val categoryName = if (fromMap && category.id == "718,719") {
                        "Отели"
                    } else {
                        useCases.getCurrentCategoryName(screen)
                    }
                    categoryName?.let { view.updateCurrentCategory(it) }
                }
                view.setFilterPrices(
                    filter.minPrice?.toString(),
                    filter.maxPrice?.toString()
                )
                view.setCurrentCityIsChecked(filter.isCurrentCityChecked)
                execute(useCases.isCurrentCityMoscow(), onSuccess = { isCurrentCityMoscow ->
                    view.setCurrentCityEnabled(isCurrentCityMoscow.not())
                })
                view.setCurrentSortType(useCases.getCurrentSortTypeName(filter.sortId))
                filter.metros?.let { filterMetros ->
                    var metrosString = ""
                    // Builds a comma list: metros A and B give "A, B, ", and dropLast(2) trims
                    // that to "A, B". An empty list stays "" and is sent with count 0.
                    filterMetros.forEach { metro ->
                        metrosString += "${metro.name}, "
                    }
                    if (metrosString.isNotEmpty()) {
                        metrosString = metrosString.dropLast(2)
                    }
                    view.setSelectedMetrosData(metrosString, filterMetros.size)
                }
            })
            loadLocationAndUpdateDealsCount()
        })
    }

    fun onClearFiltersClick() {
        view.updateCurrentCategory(getRootTitle())
        // The root category id depends on the screen. The same root title is used both for the
        // label and for the category name.
        val dealsRootCategory = Category(
            id = if (screen == Screen.DEALS) {
                "131"
            } else {
                "718,719"
            },
            name = getRootTitle()
        )
        // The steps are chained. The root category is stored before the analytics event and the
        // clear, and the count is refreshed only after the clear completes, so it reflects the
        // cleared state.
        execute(useCases.setCurrentCategory(dealsRootCategory, screen), onComplete = {
            execute(analyticsFacade.currentDealCategoryChanged(dealsRootCategory))
            execute(useCases.clearFilters(), onComplete = {
                view.showFilterCleared()
                loadLocationAndUpdateDealsCount()
            })
        })
    }

    fun onMinPriceTextChanged(minPrice: String?) {
        // Text such as "12a", or an empty field, maps to Optional(null), which clears the saved
        // minimum once debounced.
        minPricePublishSubject.onNext(Optional(minPrice?.toIntOrNull()))
    }

    fun onMaxPriceTextChanged(maxPrice: String?) {
        maxPricePublishSubject.onNext(Optional(maxPrice?.toIntOrNull()))
    }

    fun onCurrentCityChanged(isChecked: Boolean) {
        execute(useCases.saveCurrentCityFilter(isChecked), onComplete = {
            loadLocationAndUpdateDealsCount()
        })
    }

    fun onApplyClicked() {
        // Analytics and closing wait until applyFilters completes.
        execute(useCases.applyFilters(screen, fromMap), onComplete = {
            sendAnalytics()
            view.finish()
        })
    }

    /**
     * DEALS uses the select-category string, and every other screen uses the hotels-and-tours
     * string.
     */
    private fun getRootTitle(): String {
        return if (screen == Screen.DEALS) {
            context.getString(R.string.select_category)
        } else {
            context.getString(R.string.hotels_and_tours)
        }
    }

    @SuppressLint("CheckResult")
	private fun subscribeToTextChanges() {
        // Typing 1, 15, 150 with gaps under 300 ms saves only 150. By default debounce emits on
        // RxJava's computation scheduler, so the save starts there.
        minPricePublishSubjectDisposable = minPricePublishSubject
            .debounce(BTN_CLICK_DELAY, TimeUnit.MILLISECONDS)
            .subscribe { price ->
                execute(useCases.saveMinPriceFilter(price.value), onComplete = {
                    loadLocationAndUpdateDealsCount()
                })
            }
        maxPricePublishSubjectDisposable = maxPricePublishSubject
            .debounce(BTN_CLICK_DELAY, TimeUnit.MILLISECONDS)
            .subscribe { price ->
                execute(useCases.saveMaxPriceFilter(price.value), onComplete = {
                    loadLocationAndUpdateDealsCount()
                })
            }
    }

    private fun unsubscribeFromTextChanges() {
        // Only the subscriptions are disposed, not the subjects, so the next onStart can subscribe
        // to the same subjects again.
        minPricePublishSubjectDisposable?.dispose()
        maxPricePublishSubjectDisposable?.dispose()
    }

    private fun loadLocationAndUpdateDealsCount() {
        // getLocation may succeed, complete empty or fail. In the last two cases the count is
        // requested without coordinates.
        execute(
            useCases.getLocation(),
            onError = {
                updateDealsCountByFiltersAndLocation(null, null)
            },
            onComplete = {
                updateDealsCountByFiltersAndLocation(null, null)
            },
            onSuccess = { location ->
                updateDealsCountByFiltersAndLocation(location.latitude, location.longitude)
            }
        )
    }

    private fun updateDealsCountByFiltersAndLocation(lat: Float?, lng: Float?) {
        // Progress is shown before the request and hidden on both success and error, so it never
        // stays up after a reply.
        view.showCountUpdatingProgress(true)
        execute(useCases.getDealOffersCount(lat, lng), onSuccess = { dealsCount ->
            view.showCountUpdatingProgress(false)
            view.showDealsCount(dealsCount)
        }, onError = { error ->
            view.showCountUpdatingProgress(false)
            view.showSimpleError(error)
        })
    }

    private fun sendAnalytics() {
        // Collects the filter types that are set, in the order SORT, CATEGORY, METRO, PRICE,
        // CURR_CITY. For example, a sort plus only a max price reports [SORT, PRICE]. An empty
        // metro list still counts as METRO, because only null is skipped.
        execute(useCases.getFilter(screen), onSuccess = { filter ->
            val filtersTypesInUsing = arrayListOf<ABMetrics.FiltersTypes>()
            filter.sortId?.let { filtersTypesInUsing.add(ABMetrics.FiltersTypes.SORT) }
            filter.categoryId?.let { filtersTypesInUsing.add(ABMetrics.FiltersTypes.CATEGORY) }
            filter.metros?.let { filtersTypesInUsing.add(ABMetrics.FiltersTypes.METRO) }
            if (filter.minPrice != null || filter.maxPrice != null) {
                filtersTypesInUsing.add(ABMetrics.FiltersTypes.PRICE)
            }
            if (filter.isCurrentCityChecked) filtersTypesInUsing.add(ABMetrics.FiltersTypes.CURR_CITY)
            abMetrics.onFiltersApply(filtersTypesInUsing)
        })
    }
}
