/*
 * Base Epoxy controller that turns stored state into store rows, then an optional progress row and
 * an optional error row. Its setters only assign fields, such as the list, mode, loading flag,
 * activating store id and retry action, so a caller must request a model build for changes to
 * appear. Subclasses reuse addStoreView, addLoadingIfNeed and addErrorIfNeed in their own
 * buildModels.
 */
package com.welvitix.cashback.receipt

import com.airbnb.epoxy.EpoxyController
import com.welvitix.cashback.receipt.view.ReceiptStoreViewGModel_
import com.welvitix.cashback.receipt.view.ReceiptStoreViewLModel_
import com.welvitix.common.model.cashback.ReceiptStore
import com.welvitix.core.view.ErrorViewModel_
import com.welvitix.core.view.ProgressViewModel_
import com.welvitix.core.view.deals.DisplayMode

open class ReceiptStoreListController(private val storeClickListener: (store: ReceiptStore) -> Unit,
                                      private val storeActivateClickListener: (store: ReceiptStore) -> Unit) : EpoxyController() {

    companion object {
        private const val PROGRESS_BAR_ID = "progress_bar"
        private const val ERROR_VIEW_ID = "error_view"
    }

    private var isLoading: Boolean = false
    private var errorRunnable: Runnable? = null

    var storesList: List<ReceiptStore> = emptyList()

    /**
     * Id of the one store whose activate button shows a spinner; null means none.
     */
    private var loadingStoreId: String? = null

    var mode: DisplayMode = DisplayMode.LIST

    override fun buildModels() {
        storesList.forEach { addStoreView(it) }

        addLoadingIfNeed()
        addErrorIfNeed()
    }

    fun addStoreView(receiptStore: ReceiptStore) {
        when (mode) {
            // Grid cells take half the span count: with 4 spans each gets 2, so two stores share a
            // row; with an odd count such as 3, integer division gives 1.
            DisplayMode.GRID -> add(ReceiptStoreViewGModel_()
                    .id(receiptStore.id)
                    .logo(receiptStore.logo)
                    .isSubscribe(receiptStore.activated)
                    .activateLoading(receiptStore.id == loadingStoreId)
                    .listener { storeClickListener(receiptStore) }
                    .info(receiptStore.nutshell)
                    .activateListener { storeActivateClickListener(receiptStore) }
                    // Grid items take half of the row
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / 2 })

            DisplayMode.LIST -> add(ReceiptStoreViewLModel_()
                    .id(receiptStore.id)
                    .name(receiptStore.name)
                    .nutshell(receiptStore.nutshell)
                    .logo(receiptStore.hugeLogo?.let { it to true } ?: receiptStore.logo to false)
                    .isSubscribe(receiptStore.activated)
                    .activateLoading(receiptStore.id == loadingStoreId)
                    .listener { storeClickListener(receiptStore) }
                    .activateListener { storeActivateClickListener(receiptStore) })
        }
    }

    fun setDisplayMode(mode: DisplayMode) {
        this.mode = mode
    }

    fun showStores(list: List<ReceiptStore>) {
        // With duplicate filtering on, Epoxy removes models with repeated ids instead of throwing,
        // so repeated store ids do not break the build.
        setFilterDuplicates(true)
        this.storesList = list
    }

    fun showLoading() {
        isLoading = true
    }

    fun hideLoading() {
        isLoading = false
    }

    fun showStoreLoading(loadingStoreId: String?) {
        this.loadingStoreId = loadingStoreId
    }

    fun hideStoreLoading() {
        this.loadingStoreId = null
    }

    fun showError(runnable: Runnable?) {
        this.errorRunnable = runnable
    }

    fun hideError() {
        this.errorRunnable = null
    }

    /**
     * Reports whether a retry action is stored, not whether the error row has been built.
     */
    fun errorShown() = this.errorRunnable != null

    fun addLoadingIfNeed() {
        if (isLoading) {
            add(ProgressViewModel_()
                    .id(PROGRESS_BAR_ID))
        }
    }

    fun addErrorIfNeed() {
        this.errorRunnable?.let {
            // The click reads errorRunnable when tapped, so after hideError a tap on a row still
            // on screen does nothing.
            add(ErrorViewModel_()
                    .id(ERROR_VIEW_ID)
                    .listener { _ -> errorRunnable?.run() })
        }
    }
}
