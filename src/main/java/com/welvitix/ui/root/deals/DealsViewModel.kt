/*
 * Holds the mutable state behind one deals screen: the screen and root category, the loaded
 * categories and offers with their total count, banners, the city, a geo banner and flags for
 * feedback, favorites and lead-form placement.
 */
package com.welvitix.ui.root.deals

import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.geobanner.GeoBanner
import com.welvitix.common.model.location.City
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.root.Screen
import com.welvitix.core.viewmodel.CategoryViewModel

class DealsViewModel(
    val screen: Screen,
    val rootCategory: CategoryViewModel,
    val categories: MutableList<CategoryViewModel> = ArrayList(),
    val offers: MutableList<DealOffer> = ArrayList(),
    var offersTotalCount: Int = 0,
    var banners: List<Banner>? = emptyList(),
    var categoryPath: String = "",
    var defaultCategory: CategoryViewModel? = null,
    var showFeedbackItem: Boolean = false,
    var isFavoritesEnabled: Boolean = false,
    var currentCity: City? = null,
    var geoBanner: GeoBanner? = null,
    var showLeadFormInList: Boolean = false,
    var showLeadFormOnBottom: Boolean = false
) {
    /**
     * Clears only the offer list and sets its total to zero. Categories, banners, city and flags
     * stay as they are.
     */
    fun clearOffers() {
        offers.clear()
        offersTotalCount = 0
    }
}
