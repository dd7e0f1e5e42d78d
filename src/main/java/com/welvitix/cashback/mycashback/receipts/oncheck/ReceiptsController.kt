/*
 * Turns the receipts and a loading flag into Epoxy models for the screen's RecyclerView. The
 * activity pushes state in through the two setters, and each setter asks for a rebuild.
 * buildModels then emits the support button and receipt rows only once a list has arrived,
 * followed by an optional progress row.
 */
package com.welvitix.cashback.mycashback.receipts.oncheck

import com.airbnb.epoxy.EpoxyController
import com.welvitix.cashback.mycashback.receipts.details.view.ToSupportButtonModel_
import com.welvitix.cashback.mycashback.receipts.oncheck.view.ReceiptOnCheckViewModel_
import com.welvitix.common.model.cashback.ReceiptOnCheck
import com.welvitix.core.view.ProgressViewModel_

/**
 * Fixed ids keep the button and spinner stable across rebuilds, so Epoxy updates them instead of
 * recreating them.
 */
private const val TO_SUPPORT_BUTTON_ID = "to_support_button"
private const val LOADING_VIEW_ID = "progress_bar"

class ReceiptsController(
        private val callbacks: ButtonCallbacks
) : EpoxyController() {

    /**
     * Null until the first page arrives; while null, neither the support button nor any receipt
     * row is built.
     */
    private var receipts: List<ReceiptOnCheck>? = null

    private var showLoading: Boolean = false

    /**
     * Epoxy shows models in the order they are added, so the result is the support button, then
     * the receipts, then the spinner at the bottom.
     */
    override fun buildModels() {
        receipts?.let { receipts ->
            ToSupportButtonModel_()
                    .id(TO_SUPPORT_BUTTON_ID)
                    .listener { _ ->
                        callbacks.toSupportClicked()
                    }
                    .addTo(this)
            // The receipt number serves as the model id, so numbers must be unique within the
            // list.
            receipts.forEach { receipt ->
                ReceiptOnCheckViewModel_()
                        .id(receipt.number)
                        .receipt(receipt)
                        .addTo(this)
            }
        }

        // addIf adds the spinner only while showLoading is true; otherwise it is left out of this
        // build.
        ProgressViewModel_()
                .id(LOADING_VIEW_ID)
                .addIf(showLoading, this)
    }

    fun setReceipts(receipts: List<ReceiptOnCheck>) {
        this.receipts = receipts
        requestModelBuild()
    }

    fun showLoading(showLoading: Boolean) {
        this.showLoading = showLoading
        requestModelBuild()
    }
}
