/*
 * Builds the selection screen's list with Epoxy, in this order: optional title, description, deal
 * count bar with mode and sort controls, deal cards, progress item and error item. The show and
 * hide methods only change fields. Nothing appears until the caller requests a model build, after
 * which buildModels reads the fields. DealCardMode picks small cards or full cards, and each full
 * card is followed by a separator. The constructor callbacks are handed to the items they belong
 * to.
 */
package com.welvitix.ui.root.selection

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.welvitix.R
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.tools.Resources
import com.welvitix.core.view.boldHeaderView
import com.welvitix.core.view.deals.dealListItemView
import com.welvitix.core.view.deals.dealListSmallItemView
import com.welvitix.core.view.errorView
import com.welvitix.core.view.progressView
import com.welvitix.core.view.separatorView
import com.welvitix.ui.root.selection.view.selectionDealsCountView
import com.welvitix.ui.root.selection.view.selectionDescriptionView

class SelectionController(
    context: Context,
    private val dealClickListener: (DealOffer) -> Unit,
    private val dealFavoritesClickListener: (DealOffer) -> Unit,
    private val changeModeListener: (DealCardMode) -> Unit,
    private val onSortBtnClick: () -> Unit
) :
    EpoxyController() {

    /**
     * The margin is read once at construction and is used only for the separators' left and right
     * margins.
     */
    private val horizontalMargin: Int = Resources.dimen(context, R.dimen.margin)

    /**
     * An empty string, or a zero count, means the item is hidden, because buildModels checks
     * isNotEmpty and totalCount > 0.
     */
    private var title: String = ""
    private var description: String = ""
    private var totalCount: Int = 0
    private var showSortBadge = false
    private var dealCardMode = DealCardMode.DEFAULT

    /**
     * The controller keeps its own list, so changes to a list passed to showDeals do not show up
     * here.
     */
    private val deals: MutableList<DealOffer> = mutableListOf()

    private var loading: Boolean = false
    /**
     * A non-null task is the only signal that the error item is shown; isErrorShown reads it
     * directly.
     */
    private var retryTask: (() -> Unit)? = null

    private var isFavoritesEnabled = false

    /**
     * Epoxy calls this on every model build, and the order of the blocks below is the order on
     * screen.
     */
    override fun buildModels() {
        if (title.isNotEmpty()) {
            boldHeaderView {
                id(TITLE_ID)
                text(this@SelectionController.title)
            }
        }

        if (description.isNotEmpty()) {
            selectionDescriptionView {
                id(DESCRIPTION_ID)
                text(this@SelectionController.description)
            }
        }

        // A zero or negative count hides the count bar, together with its mode switch and sort
        // button.
        if (totalCount > 0) {
            selectionDealsCountView {
                id(DEAL_COUNT_ID)
                dealCardMode(this@SelectionController.dealCardMode)
                dealsCount(this@SelectionController.totalCount)
                showSortBadge(this@SelectionController.showSortBadge)
                changeModeListener(this@SelectionController.changeModeListener)
                onSortBtnClickListener(this@SelectionController.onSortBtnClick)
            }
        }

        if (deals.isNotEmpty()) {
            deals.forEach { offer ->
                if (dealCardMode == DealCardMode.SMALL) {
                    dealListSmallItemView {
                        id(offer.id)
                        offer(offer)
                        // The medium image is used when the big image URL is empty.
                        image(offer.images.big.ifEmpty { offer.images.medium })
                        name(offer.shortName)
                        favoritesEnabled(this@SelectionController.isFavoritesEnabled)
                        favoritesIconChecked(offer.isILike)
                        onDealClickListener(this@SelectionController.dealClickListener)
                        onDealFavoritesClickListener(this@SelectionController.dealFavoritesClickListener)
                        // Clearing the click listener on unbind keeps a recycled view from holding
                        // the controller's callback.
                        onUnbind { model, view -> view.onDealClickListener(null) }
                    }
                } else {
                    dealListItemView {
                        id(offer.id)
                        offer(offer)
                        label(offer.label)
                        // The full card gets the image URL paired with the offer's isStub flag.
                        image(
                            offer.images.big.ifEmpty { offer.images.medium } to offer.isStub
                        )
                        favoritesEnabled(this@SelectionController.isFavoritesEnabled)
                        favoritesIconChecked(offer.isILike)

                        onDealClickListener(this@SelectionController.dealClickListener)
                        onDealFavoritesClickListener(this@SelectionController.dealFavoritesClickListener)
                        onUnbind { model, view ->
                            view.onDealClickListener(null)
                            view.onDealFavoritesClickListener(null)
                        }
                    }

                    // The two-part id combines the constant with the offer id, so each separator
                    // is unique and cannot clash with a card's id.
                    separatorView {
                        id(SEPARATOR_ID, offer.id)
                        marginTop(0)
                        marginBottom(0)
                        marginRight(this@SelectionController.horizontalMargin)
                        marginLeft(this@SelectionController.horizontalMargin)
                    }
                }
            }
        }

        // The progress and error items are independent flags, so both can appear at once below the
        // deals.
        if (loading) {
            progressView {
                id(LOADING_ID)
            }
        }

        if (retryTask != null) {
            errorView {
                id(ERROR_ID)
                // reads the current task at click time
                listener { this@SelectionController.retryTask?.invoke() }
            }
        }
    }

    /**
     * Storing the task alone changes nothing on screen until the next model build.
     */
    fun showError(retryTask: () -> Unit) {
        this.retryTask = retryTask
    }

    fun hideError() {
        this.retryTask = null
    }

    fun isErrorShown(): Boolean {
        return retryTask != null
    }

    fun showLoading() {
        this.loading = true
    }

    fun hideLoading() {
        this.loading = false
    }

    fun showTitle(title: String) {
        this.title = title
    }

    fun hideTitle() {
        this.title = ""
    }

    /**
     * The default empty string makes a call with no argument behave like hideDescription.
     */
    fun showDescription(description: String = "") {
        this.description = description
    }

    fun hideDescription() {
        this.description = ""
    }

    fun showTotalCount(totalCount: Int) {
        this.totalCount = totalCount
    }

    fun hideTotalCount() {
        this.totalCount = 0
    }

    fun showSortBadge() {
        this.showSortBadge = true
    }

    fun hideSortBadge() {
        this.showSortBadge = false
    }

    fun setFavoritesEnabled(favoritesEnabled: Boolean) {
        this.isFavoritesEnabled = favoritesEnabled
    }

    fun setDealCardMode(dealCardMode: DealCardMode) {
        this.dealCardMode = dealCardMode
    }

    /**
     * The list is cleared before adding, so the call replaces the deals rather than appending, and
     * an empty list hides them.
     */
    fun showDeals(deals: List<DealOffer>) {
        this.deals.clear()
        this.deals.addAll(deals)
    }

    fun hideDeals() {
        this.deals.clear()
    }

    companion object {
        /**
         * These fixed ids are for the items that appear at most once per build.
         */
        private const val TITLE_ID = "title_view"
        private const val DESCRIPTION_ID = "description"
        private const val DEAL_COUNT_ID = "deal_count_view"
        private const val SEPARATOR_ID = "_separator_view"
        private const val LOADING_ID = "loading_view"
        private const val ERROR_ID = "error_view"
    }
}
