/*
 * An Epoxy model group for a titled block of popular deals: one header model followed by at most
 * four grid deal models, all built once in the constructor from the given offers. Child ids
 * combine the group id with a fixed tag and, for deals, the offer id, so several such groups can
 * sit in one list. On every bind the group shows the layout's all-offers button, wired to the same
 * callback as the header, and then calls bindListener.
 */
package com.welvitix.core.view.deals

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.ModelGroupHolder
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.R

class MainPopularDealItemsGroup(
    id: String,
    title: String,
    showCity: Boolean,
    isFavoritesEnabled: Boolean,
    dealOffers: List<DealOffer>,
    dealOfferClickListener: (DealOffer) -> Unit,
    dealFavoritesClickListener: (DealOffer) -> Unit,
    private val allButtonClickListener: () -> Unit,
    private val bindListener: () -> Unit,
) : EpoxyModelGroup(
    R.layout.block_popular_grid_group,
    buildModels(
        id,
        title,
        showCity,
        isFavoritesEnabled,
        dealOffers,
        dealOfferClickListener,
        dealFavoritesClickListener,
        allButtonClickListener
    )
), GeneratedModel<ModelGroupHolder> {
    init {
        // The group's own id is the raw id string, which every child id also starts with.
        id(id)
    }

    override fun handlePreBind(
        holder: EpoxyViewHolder,
        objectToBind: ModelGroupHolder?,
        position: Int
    ) {
        // The shown group's own button.
        holder.itemView.findViewById<View>(R.id.allOffersButton)?.apply {
            // The safe call skips a layout that has no allOffersButton.
            visibility = View.VISIBLE
            setOnClickListener { allButtonClickListener.invoke() }
        }
    }

    override fun handlePostBind(objectToBind: ModelGroupHolder?, position: Int) {
        // Tells the owner binding is done.
        bindListener.invoke()
    }

    companion object {
        private const val HEADER_ID = "header"
        private const val DEAL_ITEM_ID = "deal"

        fun buildModels(
            id: String,
            title: String,
            showCity: Boolean,
            isFavoritesEnabled: Boolean,
            dealOffers: List<DealOffer>,
            dealOfferClickListener: (DealOffer) -> Unit,
            dealFavoritesClickListener: (DealOffer) -> Unit,
            allButtonClickListener: () -> Unit
        ): List<EpoxyModel<*>> {
            val epoxyModels = ArrayList<EpoxyModel<*>>()
            epoxyModels.add(
                MainScreenHeaderViewModel_()
                    .id(id, HEADER_ID)
                    .text(title)
                    .showAllButton(true)
                    .allButtonListener(allButtonClickListener)
            )
            epoxyModels.addAll(
                dealOffers.take(4).map { offer: DealOffer ->
                    PopularDealItemGridViewModel_()
                        .id(id, DEAL_ITEM_ID, offer.id)
                        .favoritesEnabled(isFavoritesEnabled)
                        .favoritesIconChecked(offer.isILike)
                        .showCity(showCity)
                        .onDealClickListener(dealOfferClickListener)
                        .onDealFavoritesClickListener(dealFavoritesClickListener)
                        .fillContent(offer)
                })

            return epoxyModels
        }
    }
}
