/*
 * Dagger component scoped per screen. It takes the view and the navigation router as bound
 * instances and the use-case component as a dependency, and it exposes the NewCardPresenter built
 * from them.
 */
package com.welvitix.checkout.payment_data.child_fragments.card

import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter

import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [IUseCaseComponent::class])
interface NewCardComponent {

    val presenter: NewCardPresenter

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance view: NewCardView,
            @BindsInstance router: NavigationRouter,
            useCasesComponent: IUseCaseComponent
        ): NewCardComponent
    }
}
