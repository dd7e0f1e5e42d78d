/*
 * Epoxy controller that renders the store details list. showDetails keeps the store and requests a
 * rebuild. buildModels then emits a store info row and a conditions row under the restrictions
 * header, and link taps in the conditions are passed to the given listener.
 */
package com.welvitix.cashback.internet.details

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.welvitix.cashback.R
import com.welvitix.cashback.internet.details.view.InternetStoreInfoViewModel_
import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.core.view.TextWithHeaderViewModel_

class InternetStoreDetailsController(private val context: Context, private val urlClickListener: (String) -> Unit) :
    EpoxyController() {

    companion object {
        private const val CASHBACK_VIEW_ID = "cashback_view"
        private const val CONDITIONS_VIEW_ID = "conditions_view"
    }

    private var internetStore: InternetStore? = null

    /**
     * Emits nothing while no store is set. The fixed ids keep both rows stable across rebuilds.
     */
    override fun buildModels() {
        internetStore?.run {
            InternetStoreInfoViewModel_()
                .id(CASHBACK_VIEW_ID)
                .cashbackStore(this)
                .addTo(this@InternetStoreDetailsController)
            TextWithHeaderViewModel_()
                .id(CONDITIONS_VIEW_ID)
                .header(context.getString(R.string.restrictions))
                .text(conditions)
                .urlClickListener(urlClickListener)
                .addTo(this@InternetStoreDetailsController)
        }
    }

    /**
     * Replaces any store set earlier.
     */
    fun showDetails(internetStore: InternetStore) {
        this.internetStore = internetStore
        requestModelBuild()
    }
}
