/*
 * Holds the filter selection for the screen and keeps it in step with the UI. onCreate restores or
 * keeps the injected SelectedHotelFilters, gives the view four listeners and loads the available
 * filters. Every listener mutates that one selection object and calls updateCounters, which
 * disposes any pending count request before starting a new one. Apply returns the selection
 * through the view and exits, while clear resets it, persists it and reloads.
 */
package com.welvitix.ui.hotels.filters

import android.os.Bundle
import com.welvitix.R
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.hotels.SelectedHotelFilters
import com.welvitix.common.usecase.hotels.HotelsUseCases
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.view.hotelfilters.HotelFiltersController
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

class HotelFiltersPresenter @Inject constructor(
    view: HotelFiltersView,
    logger: Logger,

    private val router: NavigationRouter,
    @Named(HotelFiltersComponent.SELECTED_FILTERS_NAME) private var selectedHotelFilters: SelectedHotelFilters,
    private val useCases: HotelsUseCases
) : BasePresenter<HotelFiltersView>(view, logger) {
    companion object {
        /**
         * Key for the saved-instance bundle, separate from the intent extra that carries the
         * starting filters.
         */
        const val SELECTED_FILTERS_KEY = "selected_filters"
    }

    private val hotelFilterPriceListener = object : HotelFiltersController.HotelFilterPriceListener {
        override fun onSelect(minPrice: Int?, maxPrice: Int?) {
            selectedHotelFilters.minPrice = minPrice
            selectedHotelFilters.maxPrice = maxPrice
            updateCounters()
        }
    }
    private val hotelCategoryFilterListener = object : HotelFiltersController.HotelFilterListener {
        override fun onSelect(selected: Boolean, id: String) {
            // Category is single-choice: selecting replaces the list with just this id, and
            // deselecting empties it.
            selectedHotelFilters.hotelCategories = if (selected) listOf(id) else emptyList()
            updateCounters()
        }
    }
    private val hotelAmenityFilterListener = object : HotelFiltersController.HotelFilterListener {
        override fun onSelect(selected: Boolean, id: String) {
            if (selected) {
                selectedHotelFilters.hotelAmenities += id
            } else {
                selectedHotelFilters.hotelAmenities -= id
            }
            updateCounters()
        }
    }
    private val roomAmenityFilterListener = object : HotelFiltersController.HotelFilterListener {
        override fun onSelect(selected: Boolean, id: String) {
            if (selected) {
                selectedHotelFilters.roomAmenities += id
            } else {
                selectedHotelFilters.roomAmenities -= id
            }
            updateCounters()
        }
    }

    /**
     * Handle of the latest counters request, disposed before a new one starts so only the newest
     * counts reach showCounters.
     */
    private var countersUpdatingDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // After recreation the saved selection wins over the injected one, which still holds
            // the launching filters; if the bundle lacks the key, the injected value stays.
            selectedHotelFilters = savedInstanceState.getSerializable(SELECTED_FILTERS_KEY) as SelectedHotelFilters? ?: selectedHotelFilters
        }

        view.showTitle(R.string.filters)

        view.setupController(
            hotelFilterPriceListener,
            hotelCategoryFilterListener,
            hotelAmenityFilterListener,
            roomAmenityFilterListener
        )
        loadFilters()
    }

    private fun loadFilters() {
        view.showLoading(true)
        execute(useCases.getHotelFilters(),
            false,
            {
                view.showLoading(false)
                // The retry reruns the whole load, loading indicator included.
                view.showError(it) { loadFilters() }
            },
            {
                view.showLoading(false)
                view.showFilters(it, selectedHotelFilters)
                // Counts for the current selection are requested once the filter list is on
                // screen.
                updateCounters()
            })
    }

    fun updateCounters() {
        countersUpdatingDisposable?.let {
            dispose(it)
        }
        countersUpdatingDisposable = execute(useCases.getCounters(selectedHotelFilters),
            false,
            { error -> view.showError(error, null) },
            { counters -> view.showCounters(counters) }
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(SELECTED_FILTERS_KEY, selectedHotelFilters)
    }

    fun onApplyClick() {
        // The result is set before exiting, so the screen closes with the chosen filters.
        view.applyFilters(selectedHotelFilters)
        router.exit()
    }

    fun onClearFiltersClick() {
        // The local val shadows the field and keeps the old selection, so its city, category and
        // sorting can be copied over.
        val selectedHotelFilters = selectedHotelFilters
        this.selectedHotelFilters = SelectedHotelFilters()
        // keep city, category and sorting from the previous filters
        this.selectedHotelFilters.city = selectedHotelFilters.city
        this.selectedHotelFilters.category = selectedHotelFilters.category
        this.selectedHotelFilters.sorting = selectedHotelFilters.sorting
        // The reset selection is persisted and the list reloaded, so the controller receives the
        // reset selection through showFilters.
        useCases.saveSelectedFilters(this.selectedHotelFilters)
        loadFilters()
    }
}
