/*
 * Exposes onReloadNextPage on a given presenter as a no-argument function value, separate from the
 * full reload in ReloadFunction.
 */
package com.welvitix.ui.root.deals

import com.welvitix.ui.root.deals.presenters.DealsPresenter
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [DealsPresenter.onReloadNextPage] on the given presenter. */
internal class ReloadNextPageFunction(presenter: Any?) : FunctionReferenceImpl(
    0, presenter, DealsPresenter::class.java, "onReloadNextPage", "onReloadNextPage()V", 0
), () -> Any? {
    /**
     * The cast fails for any receiver that is not a DealsPresenter.
     */
    override fun invoke() {
        (receiver as DealsPresenter<*>).onReloadNextPage()
    }
}
