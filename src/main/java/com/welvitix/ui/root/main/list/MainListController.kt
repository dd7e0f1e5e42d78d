/*
 * Epoxy controller for the main list. It shows either a progress row or a titled selection of
 * deals, drawing each deal as a small card or as a full card with a separator, depending on the
 * card mode. The show, hide and setter methods only change fields and never call
 * requestModelBuild, so callers must trigger a build after changing state. Taps on deals,
 * favorites and the mode toggle are passed to the constructor callbacks.
 */
package com.welvitix.ui.root.main.list

import android.content.Context

import com.airbnb.epoxy.EpoxyController
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.tools.Resources
import com.welvitix.core.view.progressView
import com.welvitix.core.view.separatorView
import com.welvitix.core.view.deals.dealListItemView
import com.welvitix.core.view.deals.dealListSmallItemView
import com.welvitix.ui.root.main.view.selectionTitleView

class MainListController(
    private val context: Context,
    private val dealOfferClickListener: (DealOffer) -> Unit,
    private val dealFavoritesClickListener: (DealOffer) -> Unit,
    private val changeCardModeListener: (DealCardMode) -> Unit
) : EpoxyController() {

    companion object {
        private const val PROGRESS_VIEW_ID = "progress_view"
        /**
         * Combined with each deal id, so every separator gets its own id.
         */
        private const val DEAL_OFFER_SEPARATOR_ID = "deal_separator"
        private const val SELECTION_TITLE_VIEW_ID = "selection_title"
    }

    /**
     * Read only during a build, so a change takes effect on the next model build.
     */
    var isFavoritesEnabled = false

    private var loading = false
    /**
     * Holds a title and its deals; null means no selection is shown.
     */
    private var selection: Pair<String, List<DealOffer>>? = null
    private var dealCardMode: DealCardMode = DealCardMode.DEFAULT

    override fun buildModels() {
        // Loading takes priority: while it is set, only the progress row is built, even if a
        // selection is held.
        if (loading) {
            progressView {
                id(PROGRESS_VIEW_ID)
            }
        } else {
            selection?.let {
                addSelection(it.first, it.second)
            }
        }
    }

    fun showLoading() {
        loading = true
    }

    fun hideLoading() {
        loading = false
    }

    fun showSelection(titleAndDeals: Pair<String, List<DealOffer>>) {
        selection = titleAndDeals
    }

    fun hideSelection() {
        selection = null
    }

    fun setDealCardMode(dealCardMode: DealCardMode) {
        this.dealCardMode = dealCardMode
    }

    private fun addSelection(title: String, deals: List<DealOffer>) {
        selectionTitleView {
            id(SELECTION_TITLE_VIEW_ID)
            // The title row shows the current mode and the deal count, and its toggle reports the
            // chosen mode to the constructor callback.
            listMode(this@MainListController.dealCardMode)
            title(title)
            dealsCount(deals.size)
            changeModeListener(this@MainListController.changeCardModeListener)
        }
        deals.forEach {
            // The mode is read for each deal but does not change during a build, so all cards in
            // one build share one layout.
            if (dealCardMode == DealCardMode.SMALL) {
                dealListSmallItemView {
                    id(it.id)
                    offer(it)
                    // Prefers the big image and uses the medium one only when the big URL is
                    // empty.
                    image(if (it.images.big.isEmpty()) it.images.medium else it.images.big)
                    name(it.shortName)
                    this.favoritesEnabled(this@MainListController.isFavoritesEnabled)
                    this.favoritesIconChecked(it.isILike)
                    onDealClickListener(this@MainListController.dealOfferClickListener)
                    onDealFavoritesClickListener(this@MainListController.dealFavoritesClickListener)
                    // Detaches the deal click callback when the view is unbound, so a recycled
                    // view keeps no reference to it.
                    onUnbind { _, view ->
                        view.onDealClickListener(null)
                    }
                }
            } else {
                dealListItemView {
                    id(it.id)
                    offer(it)
                    label(it.label)
                    // Pairs the chosen image with the isStub flag, so the view receives both in
                    // one attribute.
                    image((if (it.images.big.isEmpty()) it.images.medium else it.images.big) to it.isStub)
                    this.favoritesEnabled(this@MainListController.isFavoritesEnabled)
                    this.favoritesIconChecked(it.isILike)
                    onDealClickListener(this@MainListController.dealOfferClickListener)
                    onDealFavoritesClickListener(this@MainListController.dealFavoritesClickListener)
                    onUnbind { _, view ->
                        view.onDealClickListener(null)
                        view.onDealFavoritesClickListener(null)
                    }
                }
                // Only full cards get a separator; small cards are built without one.
                separatorView {
                    // The id is built from the constant plus the deal id, so each separator stays
                    // distinct from other separators and from the deal row.
                    id(DEAL_OFFER_SEPARATOR_ID, it.id)
                    // 16dp side insets, converted to pixels for this context's screen density.
                    marginLeft(Resources.dip(this@MainListController.context, 16))
                    marginRight(Resources.dip(this@MainListController.context, 16))
                }
            }
        }
    }
}
