/*
 * Wraps the deals presenter as a banner-and-category callback, so each invocation forwards a
 * banner click, with its possibly null category, to onBannerClicked.
 */
package com.welvitix.ui.root.deals

import com.welvitix.common.model.banner.Banner
import com.welvitix.core.viewmodel.CategoryViewModel
import com.welvitix.ui.root.deals.presenters.DealsPresenter

internal class AltBannerClickedHandler(
    private val presenter: DealsPresenter<*>,
) : (Banner, CategoryViewModel?) -> Unit {

    override fun invoke(banner: Banner, category: CategoryViewModel?) =
        presenter.onBannerClicked(banner, category)
}
