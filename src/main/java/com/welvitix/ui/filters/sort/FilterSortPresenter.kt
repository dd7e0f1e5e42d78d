/*
 * Drives the sort screen: it loads the available sorts with the current sort id, and saves a
 * chosen sort to the temporary filter before closing the screen. A distance sort first goes
 * through a location permission check. The choice is kept in currSortType until the permission
 * result arrives.
 */
package com.welvitix.ui.filters.sort

import com.welvitix.common.logger.Logger
import com.welvitix.common.model.filters.FilterSort
import com.welvitix.common.usecase.filter.HistoryFilterUseCases
import com.welvitix.common.usecase.filter.LoadFilterUseCases
import com.welvitix.common.usecase.filter.SaveFilterUseCases
import com.welvitix.core.base.BasePresenter
import com.welvitix.data.repository.filter.FilterRepositoryImpl
import javax.inject.Inject

class FilterSortPresenter @Inject constructor(
    view: FilterSortView,
    logger: Logger,
    private val historyFilterUseCases: HistoryFilterUseCases,
    private val saveFilterUseCases: SaveFilterUseCases,
    private val loadFilterUseCases: LoadFilterUseCases
) : BasePresenter<FilterSortView>(view, logger) {

    /**
     * Set by onSortSelected and read by onPermissionGranted, so a grant must follow a selection.
     */
    private lateinit var currSortType: FilterSort

    fun controllerInitialized() {
        // Reads the temporary filter so that the row matching its sortId is shown checked.
        executeSingle(historyFilterUseCases.tempFilter) { filterData ->
            view.showSorts(loadFilterUseCases.getSorts(), filterData.sortId)
        }
    }

    fun onSortSelected(filterSort: FilterSort) {
        currSortType = filterSort
        // Distance needs location, so only that choice waits for the permission result before
        // saving.
        if (filterSort.id == FilterRepositoryImpl.FilterSortType.DISTANCE.type.id) {
            view.checkLocationPermission()
        } else {
            // The screen closes only when the save completes.
            executeCompletable(
                saveFilterUseCases.saveSortTypeToTemp(filterSort.id),
                {
                    view.navigateBack()
                }
            )
        }
    }

    fun onPermissionGranted() {
        executeCompletable(
            saveFilterUseCases.saveSortTypeToTemp(currSortType.id),
            {
                view.navigateBack()
            }
        )
    }

    /**
     * On refusal the distance choice is replaced by the WELVITIX sort type instead of being
     * dropped, so the screen still closes with a saved sort.
     */
    fun onPermissionDenied() {
        executeCompletable(saveFilterUseCases.saveSortTypeToTemp(FilterRepositoryImpl.FilterSortType.WELVITIX.type.id),
            {
                view.navigateBack()
            }
        )
    }
}
