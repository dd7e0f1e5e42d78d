/*
 * Builds one Epoxy model group for a top category and lays it out with block_popular_grid_group.
 * The constructor passes the category and the click listeners to buildModels before the superclass
 * is built, and that call makes a header model plus one grid item per deal. The category, the
 * all-offers listener and bindListener are kept as fields for the bind hooks. Before each bind,
 * the group shows its all-offers button, wires that button to the category, and hides its spacer;
 * after each bind it calls bindListener.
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
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.core.viewmodel.CategoryViewModel
import com.welvitix.core.viewmodel.TopCategoryViewModel

@Suppress("LargeClass")
class TopCategoryGroup(
    isFavoritesEnabled: Boolean,
    categoryClickListener: (category: CategoryViewModel) -> Unit,
    allButtonClickListener: (category: CategoryViewModel) -> Unit,
    dealOfferClickListener: (dealOffer: DealOffer) -> Unit,
    dealFavoritesClickListener: (dealOffer: DealOffer) -> Unit,
    private val topCategory: TopCategoryViewModel,
    private val allOffersButtonClickListener: (category: CategoryViewModel) -> Unit,
    private val bindListener: () -> Unit
) : EpoxyModelGroup(
    R.layout.block_popular_grid_group,
    buildModels(
        topCategory,
        isFavoritesEnabled,
        categoryClickListener,
        allButtonClickListener,
        dealOfferClickListener,
        dealFavoritesClickListener
    )
), GeneratedModel<ModelGroupHolder> {

    companion object {
        /**
         * Each id joins this prefix, the category id, and either HEADER_ID or the deal id, so
         * headers and deals from different categories never share an id.
         */
        private const val TOP_CATEGORY_ID = "top_category"

        private const val HEADER_ID = "header"
        private const val STUB_ID = "stub"

        @Suppress("LongParameterList")
        fun buildModels(
            topCategory: TopCategoryViewModel,
            isFavoritesEnabled: Boolean,
            categoryClickListener: (category: CategoryViewModel) -> Unit,
            allButtonClickListener: (category: CategoryViewModel) -> Unit,
            dealOfferClickListener: (dealOffer: DealOffer) -> Unit,
            dealFavoritesClickListener: (dealOffer: DealOffer) -> Unit
        ): MutableList<EpoxyModel<*>> {
            // With six deals the list holds five models (the header plus four deals); with no
            // deals it holds only the header.
            return mutableListOf<EpoxyModel<*>>().apply {
                // Tapping the header passes the whole category to allButtonClickListener, not to
                // categoryClickListener.
                add(PopularServiceBlockViewModel_()
                    .id(TOP_CATEGORY_ID, topCategory.category.id, HEADER_ID)
                    .category(topCategory.category)
                    .count(topCategory.totalCount)
                    .clickListener { model ->
                        allButtonClickListener.invoke(topCategory.category)
                    }
                )
                // Only the first four deals are shown in the grid
                addAll(
                    topCategory.deals.take(4).map { dealOffer ->
                        PopularDealItemGridViewModel_()
                            .id(TOP_CATEGORY_ID, topCategory.category.id, dealOffer.id)
                            .favoritesEnabled(isFavoritesEnabled)
                            .favoritesIconChecked(dealOffer.isILike)
                            .onDealClickListener(dealOfferClickListener)
                            .onDealFavoritesClickListener(dealFavoritesClickListener)
                            .fillContent(dealOffer)
                    }
                )
            }
        }

    }

    /**
     * The visibility and click changes go to the shown group's own views.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: ModelGroupHolder?, position: Int) {
        // The lookup is null-safe, so a layout without allOffersButton is skipped. Otherwise the
        // button is made visible and its debounced listener is replaced on every pre-bind.
        holder.itemView.findViewById<View>(R.id.allOffersButton)?.let {
            it.visibility = View.VISIBLE
            it.setOnClickListenerWithDebounce {
                allOffersButtonClickListener.invoke(topCategory.category)
            }
        }

        // The spacer is hidden on every pre-bind in the same null-safe way.
        holder.itemView.findViewById<View>(R.id.space)?.let { it.visibility = View.GONE }
    }

    /**
     * bindListener is invoked on every post-bind, not only the first.
     */
    override fun handlePostBind(objectToBind: ModelGroupHolder?, position: Int) {
        bindListener()
    }

}
