/*
 * Drives the metro filter screen: it pages through the full metro list, runs searches, and keeps
 * the ticked metros in step with the temporary filter. Loaded pages build up in data, so clearing
 * the search box restores the list without reloading. A non-empty search turns paging off until
 * the query is empty again. Each change to checkedMetros is saved as a snapshot and pushed to the
 * view.
 */
package com.welvitix.ui.filters.metro

import android.os.Bundle
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.filters.Metro
import com.welvitix.common.rx.SingleSubscriber
import com.welvitix.common.usecase.filter.HistoryFilterUseCases
import com.welvitix.common.usecase.filter.LoadFilterUseCases
import com.welvitix.common.usecase.filter.SaveFilterUseCases
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.tools.isNetworkError
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class FilterMetroPresenter @Inject constructor(
    view: FilterMetroView,
    logger: Logger,
    private val historyFilterUseCases: HistoryFilterUseCases,
    private val saveFilterUseCases: SaveFilterUseCases,
    private val loadFilterUseCases: LoadFilterUseCases
) : BasePresenter<FilterMetroView>(view, logger) {

    /**
     * Last requested page; loadMetros pre-increments it, so the first request is for page 1.
     */
    private var page: Int = 0
    private val data = ArrayList<Metro>()
    private val checkedMetros = ArrayList<Metro>()
    /**
     * Kept so a newer query can cancel the previous search before its result replaces the list.
     */
    private var searchDisposable: Disposable? = null
    private var isPaginationEnabled = true

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // Seeds the ticks from the stored temporary filter; a null metros list leaves them empty.
        executeSingle(historyFilterUseCases.tempFilter, { filter ->
            filter.metros?.let { checkedMetros.addAll(it) }
        })
    }

    fun controllerInitialized() {
        loadMetros()
    }

    fun loadNextPage() {
        loadMetros()
    }

    fun onMetroChecked(isCheck: Boolean, metro: Metro) {
        // Adding does not check for duplicates, and remove drops only the first equal entry.
        if (isCheck) {
            checkedMetros.add(metro)
        } else {
            checkedMetros.remove(metro)
        }

        // A copy of the selection is saved, while the view is given the live list.
        executeCompletable(saveFilterUseCases.saveMetroFilterToTemp(checkedMetros.toList()))
        view.updateSelectedData(checkedMetros)
    }

    fun onSearchTextChanged(query: String) {
        // Paging is switched off first, so scrolling through search results does not append
        // catalogue pages.
        isPaginationEnabled = false

        // An empty query restores every page loaded so far and cancels any search still running.
        if (query.isEmpty()) {
            view.updateData(data)
            isPaginationEnabled = true
            searchDisposable?.takeIf { !it.isDisposed }?.dispose()
            return
        }

        // Empties the list before the request, so old rows are not shown while the search runs.
        view.updateData(ArrayList())

        view.showLoading(true)

        searchDisposable?.takeIf { !it.isDisposed }?.dispose()
        searchDisposable = executeSingle(
            loadFilterUseCases.searchMetro(query),
            object : SingleSubscriber<List<Metro>> {
                override fun onSuccess(t: List<Metro>) {
                    view.showLoading(false)
                    view.updateData(t)
                }

                // On failure the list stays empty and no error is shown.
                override fun onError(throwable: Throwable) {
                    view.showLoading(false)
                }
            }
        )
    }

    fun onSearchTextSubmit(query: String) {
        // Submitting a non-empty query does nothing; only an empty one turns paging back on.
        if (query.isEmpty()) {
            isPaginationEnabled = true
        }
    }

    private fun loadMetros() {
        // During a search, both the first load and load-more calls are ignored.
        if (!isPaginationEnabled) {
            return
        }

        view.showLoading(true)

        executeSingle(
            loadFilterUseCases.getMetros(++page),
            object : SingleSubscriber<List<Metro>> {
                override fun onSuccess(newData: List<Metro>) {
                    view.showLoading(false)

                    // Every page is kept in data for restoring after a search, but only the new
                    // page goes to showMetros; ticks are reapplied because new rows may include
                    // checked metros.
                    data.addAll(newData)
                    view.showMetros(newData)
                    view.updateSelectedData(checkedMetros)
                }

                override fun onError(throwable: Throwable) {
                    view.showLoading(false)
                    // Roll back so the retry requests the same page again
                    page--
                    if (throwable.isNetworkError()) {
                        // Example: page 3 fails, page drops back to 2, and the retry's loadMetros
                        // asks for page 3 again.
                        view.showNetworkError(Runnable {
                            view.hideNetworkError()
                            loadMetros()
                        })
                    } else {
                        view.showSimpleError(throwable)
                    }
                }
            }
        )
    }

    fun clearClicked() {
        // Clears the local selection and updates the view, then saves the empty selection.
        checkedMetros.clear()
        view.updateSelectedData(checkedMetros)
        executeCompletable(saveFilterUseCases.saveMetroFilterToTemp(checkedMetros.toList()))
    }
}
