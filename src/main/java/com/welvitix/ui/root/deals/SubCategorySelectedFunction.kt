/*
 * Wraps onSubCategorySelected on a given presenter as a one-argument function that takes the
 * chosen CategoryViewModel.
 */
package com.welvitix.ui.root.deals

import com.welvitix.core.viewmodel.CategoryViewModel
import com.welvitix.ui.root.deals.presenters.DealsPresenter
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [DealsPresenter.onSubCategorySelected] on the given presenter. */
internal class SubCategorySelectedFunction(presenter: Any?) : FunctionReferenceImpl(
    1, presenter, DealsPresenter::class.java, "onSubCategorySelected",
    "onSubCategorySelected(Lcom/welvitix/core/viewmodel/CategoryViewModel;)V", 0
), (CategoryViewModel) -> Any? {
    /**
     * Arity 1 and the JVM signature given to the super call describe this single-parameter method.
     * The cast fails for any receiver that is not a DealsPresenter.
     */
    override fun invoke(category: CategoryViewModel) {
        (receiver as DealsPresenter<*>).onSubCategorySelected(category)
    }
}
