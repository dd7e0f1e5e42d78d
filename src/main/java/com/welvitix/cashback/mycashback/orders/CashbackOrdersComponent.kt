/*
 * Dagger component for the cashback "My orders" subpage that builds its presenter for a single
 * screen scope. The builder takes the view, router, mediator and root request codes as bound
 * instances, and the use-case component as a dependency, before build().
 */
package com.welvitix.cashback.mycashback.orders

import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.navigation.NavigationRouter
import dagger.BindsInstance
import dagger.Component

/**
 * Компонент конкретная подстраница Мои заказы в кэшбэке
 */
@PerScreenScope
@Component(dependencies = [IUseCaseComponent::class])
interface CashbackOrdersComponent {

    fun getPresenter(): CashbackOrdersPresenter

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun view(view: CashbackOrdersView): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        @BindsInstance
        fun mediator(mediator: FeatureMediator): Builder

        @BindsInstance
        fun rootRequestCodes(rootRequestCodes: RootRequestCodes): Builder

        /**
         * Not a bound instance: IUseCaseComponent is declared in dependencies, so the presenter's
         * other injected objects are taken from what it exposes.
         */
        fun useCasesComponent(useCasesComponent: IUseCaseComponent): Builder

        fun build(): CashbackOrdersComponent
    }
}
