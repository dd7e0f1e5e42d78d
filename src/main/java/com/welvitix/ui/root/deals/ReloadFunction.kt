/*
 * Exposes the presenter's onReload as a no-argument function value for view callbacks.
 */
package com.welvitix.ui.root.deals

import com.welvitix.ui.root.deals.presenters.DealsPresenter
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [DealsPresenter.onReload] on the given presenter. */
internal class ReloadFunction(presenter: Any?) : FunctionReferenceImpl(
    0, presenter, DealsPresenter::class.java, "onReload", "onReload()V", 0
), () -> Any? {
    /**
     * Casts the stored receiver each time and drops the result.
     */
    override fun invoke() {
        (receiver as DealsPresenter<*>).onReload()
    }
}
