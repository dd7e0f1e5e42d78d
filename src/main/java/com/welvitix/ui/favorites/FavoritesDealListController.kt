/*
 * Builds the favourites list on each model build. It adds an optional count header with the
 * card-mode switch, one card per favourite deal in the current card mode, then an error row and a
 * progress row when their flags are set. The deals, the mode, the favourites flag and the error
 * and retry state all come from DealListController. This class only picks the models and wires in
 * the two click callbacks from its constructor.
 */
package com.welvitix.ui.favorites

import android.content.Context
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.tools.dip
import com.welvitix.core.view.ErrorViewModel_
import com.welvitix.core.view.ProgressViewModel_
import com.welvitix.core.view.SeparatorViewModel_
import com.welvitix.core.view.deals.DealCountViewModel_
import com.welvitix.core.view.deals.DealListController
import com.welvitix.core.view.deals.DealListItemViewModel_
import com.welvitix.core.view.deals.DealListSmallItemViewModel_

/**
 * The favourite deals: the count with the list-mode switch, then the deals as big or small cards.
 */
class FavoritesDealListController(
    context: Context,
    private val dealClickListener: (DealOffer) -> Unit,
    private val dealFavoritesClickListener: (DealOffer) -> Unit
) : DealListController() {

    /**
     * Converted from 16 dp once at construction and reused as both side margins of every
     * separator.
     */
    private val marginValue = context.dip(16)

    override fun buildModels() {
        // With zero deals no header is added, so an empty list shows neither a count nor the mode
        // switch.
        if (dealOfferCount > 0) {
            DealCountViewModel_()
                .id(DEAL_COUNT_MODEL_ID)
                .allOffersCount(dealOfferCount)
                .listMode(dealCardMode)
                .showSortButton(false)
                .allOffersCategoryText(false)
                .showSortBadge(false)
                .changeModeListener(changeListModelListener)
                .addTo(this)
        }
        // Each card's id is its deal id, which lets Epoxy match cards across rebuilds and also
        // forms the separator id below.
        offerList.forEachIndexed { index, model ->
            if (dealCardMode == DealCardMode.SMALL) {
                // Small cards use the big image, falling back to the medium one when the big url
                // is empty. They get no separators between them.
                DealListSmallItemViewModel_()
                    .id(model.id)
                    .offer(model)
                    .image(if (model.images.big.isEmpty()) model.images.medium else model.images.big)
                    .name(model.shortName)
                    .favoritesEnabled(isFavoritesEnabled)
                    .favoritesIconChecked(model.isILike)
                    .onDealClickListener(dealClickListener)
                    .onDealFavoritesClickListener(dealFavoritesClickListener)
                    .addTo(this)
            } else {
                // Large cards pass the stub flag together with the chosen image.
                DealListItemViewModel_()
                    .id(model.id)
                    .offer(model)
                    .label(model.label)
                    .image(Pair(if (model.images.big.isEmpty()) model.images.medium else model.images.big, model.isStub))
                    .favoritesEnabled(isFavoritesEnabled)
                    .favoritesIconChecked(model.isILike)
                    .onDealClickListener(dealClickListener)
                    .onDealFavoritesClickListener(dealFavoritesClickListener)
                    .addTo(this)
                // Skips the separator after the last deal; for example, three deals give two
                // separators. The suffix keeps each separator id apart from its card's id.
                if (index != offerList.size - 1) {
                    SeparatorViewModel_()
                        .id(model.id + "_separator")
                        .marginLeft(marginValue)
                        .marginRight(marginValue)
                        .addTo(this)
                }
            }
        }
        // The error row has a fixed id, so it stays one stable row across rebuilds.
        if (isShowError) {
            ErrorViewModel_()
                .id(ERROR_VIEW_MODEL_ID)
                .listener {
                    // The task is copied before hideError, so the retry still runs even if hiding
                    // the error resets the stored task.
                    val task = retryTask
                    hideError()
                    task?.invoke()
                }
                .addTo(this)
        }
        // Added last, so the progress row sits below the deals and any error row.
        if (isShowLoading) {
            ProgressViewModel_()
                .id(PROGRESS_VIEW_MODEL_ID)
                .addTo(this)
        }
    }

    /**
     * Fixed ids for the single-instance rows, kept apart from deal ids.
     */
    private companion object {
        const val ERROR_VIEW_MODEL_ID = "error_view_model"
        const val PROGRESS_VIEW_MODEL_ID = "progress_view_model"
        const val DEAL_COUNT_MODEL_ID = "deal_count"
    }
}
