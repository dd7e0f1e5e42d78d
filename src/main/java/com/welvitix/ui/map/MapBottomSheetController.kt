/*
 * Builds Epoxy carousel items for the map's bottom sheet, one for each decorated deal site in the
 * list that setDeals replaces; the click callbacks and like flags from the constructor apply to
 * every item.
 */
package com.welvitix.ui.map

import com.airbnb.epoxy.EpoxyController
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.ui.map.view.MapCarouselItemViewModel_
import com.welvitix.ui.map.viewmodel.DecoratedDealSite

class MapBottomSheetController(
    private val dealClickListener: (DealOffer) -> Unit,
    private val dealFavoritesClickListener: (DealOffer) -> Unit,
    private val likeEnabled: Boolean,
    private val hideLikes: Boolean
) : EpoxyController() {

    /**
     * Holds a copy of the last list given to setDeals, which buildModels reads.
     */
    private val dealSiteList = mutableListOf<DecoratedDealSite>()

    override fun buildModels() {
        // Ids come from the site id, so Epoxy diffs items by site. The image is the big one, or
        // the medium one when big is empty.
        dealSiteList.forEach {
            MapCarouselItemViewModel_()
                .id(it.site.id)
                .offer(it.dealOffer)
                .image(if (it.dealOffer.images.big.isEmpty()) it.dealOffer.images.medium else it.dealOffer.images.big)
                .onDealClickListener(dealClickListener)
                .onDealFavoritesClickListener(dealFavoritesClickListener)
                .favoritesEnabled(likeEnabled)
                .favoritesIconVisibility(!hideLikes)
                .favoritesIconEnabled(it.dealOffer.isILike)
                .addTo(this)
        }
    }

    /**
     * Replaces the contents without requesting a rebuild, so the carousel changes only after
     * requestModelBuild.
     */
    fun setDeals(dealSiteList: List<DecoratedDealSite>) {
        this.dealSiteList.clear()
        this.dealSiteList.addAll(dealSiteList)
    }
}
