/*
 * Dagger component that builds RootCashbackPresenter from the view, navigation router and request
 * codes bound as instances, plus use cases provided by IUseCaseComponent.
 */
package com.welvitix.cashback.root

import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.navigation.NavigationRouter
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [
        IUseCaseComponent::class
    ]
)
internal interface RootCashbackComponent {
    val presenter: RootCashbackPresenter

    @Component.Builder
    interface Builder {
        fun build(): RootCashbackComponent

        @BindsInstance
        fun view(view: RootCashbackView): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        @BindsInstance
        fun rootRequestCodes(rootRequestCodes: RootRequestCodes): Builder

        /**
         * Sets the dependency component rather than binding an instance, and the generated builder
         * requires it before build().
         */
        fun useCasesComponent(useCasesComponent: IUseCaseComponent): Builder
    }
}
