/*
 * Turns the deals presenter into a banner-and-category callback that forwards each banner click,
 * category possibly null, straight to onBannerClicked.
 */
package com.welvitix.ui.root.deals

import com.welvitix.common.model.banner.Banner
import com.welvitix.core.viewmodel.CategoryViewModel
import com.welvitix.ui.root.deals.presenters.DealsPresenter

internal class BannerClickedHandler(
    private val presenter: DealsPresenter<*>,
) : (Banner, CategoryViewModel?) -> Unit {

    override fun invoke(banner: Banner, category: CategoryViewModel?) =
        presenter.onBannerClicked(banner, category)
}
