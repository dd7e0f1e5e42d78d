/*
 * Builds the Dagger graph for the internet store suggestions screen. The builder binds the
 * SuggestsView, the root RootRequestCodes and the NavigationRouter as instances and takes
 * IUseCaseComponent as a dependency. The presenter property returns InternetSuggestsPresenter,
 * with CashbackUseCases and Logger resolved from that dependency or from injectable constructors.
 */
package com.welvitix.cashback.internet.suggests

import com.welvitix.cashback.basesuggests.SuggestsView
import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [IUseCaseComponent::class])
interface InternetSuggestsComponent {

    val presenter: InternetSuggestsPresenter

    @Component.Builder
    interface Builder {

        fun build(): InternetSuggestsComponent

        @BindsInstance
        fun rootRequestCodes(rootRequestCodes: RootRequestCodes): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        fun useCasesComponent(useCasesComponent: IUseCaseComponent): Builder

        @BindsInstance
        fun view(view: SuggestsView): Builder
    }
}
