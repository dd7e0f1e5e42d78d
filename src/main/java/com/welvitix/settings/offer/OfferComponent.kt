/*
 * Dagger component scoped per screen that builds OfferPresenter, with the view and router bound
 * directly and use cases taken from IUseCaseComponent.
 */
package com.welvitix.settings.offer

import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [IUseCaseComponent::class])
interface OfferComponent {

    val presenter: OfferPresenter

    @Component.Factory
    interface Factory {
        /**
         * The fragment calls this with itself as the view.
         */
        fun create(
            @BindsInstance view: OfferView,
            @BindsInstance router: NavigationRouter,
            useCasesComponent: IUseCaseComponent
        ): OfferComponent
    }
}
