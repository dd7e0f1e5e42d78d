/*
 * Declares the per-screen Dagger component that builds a ReceiptSuggestsPresenter. Its builder
 * binds the request codes, router and suggestions view as instances, and pulls the other
 * dependencies from an IUseCaseComponent; all four must be set before build().
 */
package com.welvitix.cashback.receipt.suggests

import com.welvitix.cashback.basesuggests.SuggestsView
import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter

import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(
    dependencies = [
        IUseCaseComponent::class
    ]
)
interface ReceiptSuggestsComponent {

    fun getPresenter(): ReceiptSuggestsPresenter

    @Component.Builder
    interface Builder {

        fun build(): ReceiptSuggestsComponent

        @BindsInstance
        fun rootRequestCodes(rootRequestCodes: RootRequestCodes): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        fun useCasesComponent(useCasesComponent: IUseCaseComponent): Builder

        @BindsInstance
        fun view(view: SuggestsView): Builder

    }

}
