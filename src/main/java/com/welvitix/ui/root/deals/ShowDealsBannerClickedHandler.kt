/*
 * Turns the deals presenter into a banner-and-category callback that sends each click, category
 * possibly null, to onBannerClicked, the same call as BannerClickedHandler.
 */
package com.welvitix.ui.root.deals

import com.welvitix.common.model.banner.Banner
import com.welvitix.core.viewmodel.CategoryViewModel
import com.welvitix.ui.root.deals.presenters.DealsPresenter

internal class ShowDealsBannerClickedHandler(
    private val presenter: DealsPresenter<*>,
) : (Banner, CategoryViewModel?) -> Unit {

    override fun invoke(banner: Banner, category: CategoryViewModel?) =
        presenter.onBannerClicked(banner, category)
}
