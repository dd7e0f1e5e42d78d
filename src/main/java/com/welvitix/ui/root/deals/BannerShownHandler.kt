/*
 * Turns the deals presenter into a banner-and-category callback that reports each shown banner,
 * category possibly null, through onBannerShown.
 */
package com.welvitix.ui.root.deals

import com.welvitix.common.model.banner.Banner
import com.welvitix.core.viewmodel.CategoryViewModel
import com.welvitix.ui.root.deals.presenters.DealsPresenter

internal class BannerShownHandler(
    private val presenter: DealsPresenter<*>,
) : (Banner, CategoryViewModel?) -> Unit {

    override fun invoke(banner: Banner, category: CategoryViewModel?) =
        presenter.onBannerShown(banner, category)
}
