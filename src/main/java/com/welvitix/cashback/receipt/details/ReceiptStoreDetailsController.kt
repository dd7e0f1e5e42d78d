/*
 * Builds the Epoxy model list for the store details screen from two pieces of state, the store and
 * a loading flag, and each setter stores its value and requests a rebuild. buildModels adds
 * nothing until a store is set. After that it adds a header and an info row, plus a bold title and
 * an HTML block when conditions text is present.
 */
package com.welvitix.cashback.receipt.details

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.welvitix.cashback.R
import com.welvitix.cashback.receipt.details.view.ReceiptStoreHeaderViewModel_
import com.welvitix.cashback.receipt.details.view.ReceiptStoreInfoViewModel_
import com.welvitix.cashback.receipt.details.view.State
import com.welvitix.common.model.cashback.ReceiptStore
import com.welvitix.core.view.BoldHeaderViewModel_
import com.welvitix.core.view.HtmlViewModel_

class ReceiptStoreDetailsController(context: Context) : EpoxyController() {

    /**
     * Fixed ids keep each row's identity stable across rebuilds, so Epoxy can diff and update rows
     * in place instead of recreating them.
     */
    companion object {
        private const val HEADER_VIEW_ID = "title_view"
        private const val CASHBACK_VIEW_ID = "cashback_view"
        private const val CONDITIONS_TITLE_VIEW_ID = "conditions_title_view"
        private const val CONDITIONS_VIEW_ID = "conditions_view"
    }

    /**
     * Read once at construction from the context passed in.
     */
    private val conditionsHeaderText = context.getString(R.string.restrictions)

    private var store: ReceiptStore? = null
    private var loading: Boolean = false

    override fun buildModels() {
        store?.also {
            // Loading takes priority over activation. With loading true the header shows LOADING
            // even for an activated store; with loading false and activated true it shows
            // ACTIVATED.
            ReceiptStoreHeaderViewModel_()
                    .id(HEADER_VIEW_ID)
                    .name(it.name)
                    .state(if (loading) State.LOADING else if (it.activated) State.ACTIVATED else State.NOT_ACTIVATED)
                    .addTo(this)
            ReceiptStoreInfoViewModel_()
                    .id(CASHBACK_VIEW_ID)
                    .image(it.logo)
                    .nutshell(it.nutshell)
                    .addTo(this)
            // A null or empty conditions value skips both the title and the HTML row, and the !!
            // below relies on this check.
            if (!it.conditions.isNullOrEmpty()) {
                BoldHeaderViewModel_()
                        .id(CONDITIONS_TITLE_VIEW_ID)
                        .text(conditionsHeaderText)
                        .addTo(this)
                HtmlViewModel_()
                        .id(CONDITIONS_VIEW_ID)
                        .htmlText(it.conditions!!)
                        .addTo(this)
            }
        }
    }

    fun setStore(store: ReceiptStore) {
        this.store = store
        requestModelBuild()
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        requestModelBuild()
    }

}
