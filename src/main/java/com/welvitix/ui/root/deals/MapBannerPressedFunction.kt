/*
 * Wraps onMapBannerPressed on a given presenter as a no-argument function value for callbacks that
 * take a plain lambda.
 */
package com.welvitix.ui.root.deals

import com.welvitix.ui.root.deals.presenters.DealsPresenter
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [DealsPresenter.onMapBannerPressed] on the given presenter. */
internal class MapBannerPressedFunction(presenter: Any?) : FunctionReferenceImpl(
    0, presenter, DealsPresenter::class.java, "onMapBannerPressed", "onMapBannerPressed()V", 0
), () -> Any? {
    /**
     * Arity 0 in the super call matches this no-argument invoke. The cast fails if the receiver is
     * not a DealsPresenter.
     */
    override fun invoke() {
        (receiver as DealsPresenter<*>).onMapBannerPressed()
    }
}
