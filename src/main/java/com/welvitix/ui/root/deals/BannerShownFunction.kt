/*
 * Turns a two-argument callback into a call to onBannerShown on the presenter passed in. View code
 * can then hold it as a plain function of a banner and an optional category.
 */
package com.welvitix.ui.root.deals

import com.welvitix.common.model.banner.Banner
import com.welvitix.core.viewmodel.CategoryViewModel
import com.welvitix.ui.root.deals.presenters.DealsPresenter
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [DealsPresenter.onBannerShown] on the given presenter. */
internal class BannerShownFunction(presenter: Any?) : FunctionReferenceImpl(
    2, presenter, DealsPresenter::class.java, "onBannerShown",
    "onBannerShown(Lcom/welvitix/common/model/banner/Banner;Lcom/welvitix/core/viewmodel/CategoryViewModel;)V", 0
), (Banner, CategoryViewModel?) -> Any? {
    /**
     * The stored receiver is cast on every call, so a receiver that is not a DealsPresenter fails
     * here with a ClassCastException, not at construction.
     */
    override fun invoke(banner: Banner, model: CategoryViewModel?) {
        (receiver as DealsPresenter<*>).onBannerShown(banner, model)
    }
}
