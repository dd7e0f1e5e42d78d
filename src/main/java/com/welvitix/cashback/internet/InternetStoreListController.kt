/*
 * Epoxy controller that holds a store list, a loading flag and an optional error callback, and
 * turns them into store rows followed by a progress row and an error row. Tapping the error row
 * runs the callback. The setters only change state, so a model build must be requested separately
 * for the view to update. Subclasses with their own buildModels reuse addStoreView,
 * addLoadingIfNeed and addErrorIfNeed.
 */
package com.welvitix.cashback.internet

import android.view.View

import com.airbnb.epoxy.EpoxyController
import com.welvitix.cashback.internet.view.InternetStoreViewGModel_
import com.welvitix.cashback.internet.view.InternetStoreViewLModel_
import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.core.view.ErrorViewModel_
import com.welvitix.core.view.ProgressViewModel_
import com.welvitix.core.view.deals.DisplayMode

open class InternetStoreListController(
        private val storeClickListener: (InternetStore) -> Unit,
        private val storeButtonClickListener: (InternetStore) -> Unit
    ) : EpoxyController() {

    companion object {
        private const val PROGRESS_BAR_ID = "progress_bar"
        private const val ERROR_VIEW_ID = "error_view"
    }

    /**
     * Public and mutable. showStores clears and refills it, and subclasses iterate it while
     * building.
     */
    val storeList: MutableList<InternetStore> = ArrayList()

    private var isLoading: Boolean = false
    private var errorRunnable: Runnable? = null

    /**
     * Read by addStoreView during every build, so changing it switches every store row between the
     * list and grid models on the next build.
     */
    var mode = DisplayMode.LIST

    fun addStoreView(store: InternetStore) {
        when (mode) {
            DisplayMode.LIST -> {
                InternetStoreViewLModel_()
                        .id(store.id)
                        .store(store)
                        .listener { storeClickListener(store) }
                        .toShopListener { storeButtonClickListener(store) }
                        .addTo(this)
            }
            // Integer division sets each store's width. With 4 spans a store takes 2, so two fit
            // per row. With 3 spans it takes 1, so three fit per row.
            DisplayMode.GRID -> {
                InternetStoreViewGModel_()
                        .id(store.id)
                        .store(store)
                        .listener { storeClickListener(store) }
                        .toShopListener { storeButtonClickListener(store) }
                        // two stores per row
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / 2 }
                        .addTo(this)
            }
        }
    }

    override fun buildModels() {
        storeList.forEach { internetStore -> addStoreView(internetStore) }
        if (isLoading) {
            ProgressViewModel_()
                    .id(PROGRESS_BAR_ID)
                    .addTo(this)
        }
        // The callback is copied to a local so the null check smart-casts. The click lambda then
        // holds the callback from this build even if hideError runs later.
        val errorRunnable = this.errorRunnable
        if (errorRunnable != null) {
            ErrorViewModel_()
                    .id(ERROR_VIEW_ID)
                    .listener(View.OnClickListener {
                        errorRunnable.run()
                    })
                    .addTo(this)
        }
    }

    fun hideStores() {
        storeList.clear()
    }

    fun showStores(list: List<InternetStore>) {
        storeList.clear()
        storeList.addAll(list)
        // Epoxy then drops any model whose id repeats one already added, so stores with the same
        // id are shown once.
        setFilterDuplicates(true)
    }

    fun showLoading() {
        isLoading = true
    }

    fun hideLoading() {
        isLoading = false
    }

    /**
     * Passing null has the same effect as hideError.
     */
    fun showError(runnable: Runnable?) {
        errorRunnable = runnable
    }

    fun hideError() {
        errorRunnable = null
    }

    /**
     * Reports whether a callback is stored, whether or not a build has displayed it yet.
     */
    fun errorShown(): Boolean {
        return errorRunnable != null
    }

    fun setDisplayMode(mode: DisplayMode) {
        this.mode = mode
    }

    /**
     * Adds the same progress row as buildModels, for subclasses that override buildModels.
     */
    fun addLoadingIfNeed() {
        if (isLoading) {
            ProgressViewModel_()
                    .id(PROGRESS_BAR_ID)
                    .addTo(this)
        }
    }

    /**
     * Mirrors the error step in buildModels, copying to a local for the same smart-cast and
     * capture reasons.
     */
    fun addErrorIfNeed() {
        val errorRunnable = this.errorRunnable
        if (errorRunnable != null) {
            ErrorViewModel_()
                    .id(ERROR_VIEW_ID)
                    .listener(View.OnClickListener {
                        errorRunnable.run()
                    })
                    .addTo(this)
        }
    }

}
