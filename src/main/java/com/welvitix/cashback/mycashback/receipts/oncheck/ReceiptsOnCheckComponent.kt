/*
 * Dagger graph for one receipts-on-check screen, scoped per screen. The builder binds the view,
 * router, mediator and receipt count as instances. Every other presenter dependency must come from
 * the IUseCaseComponent dependency.
 */
package com.welvitix.cashback.mycashback.receipts.oncheck

import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.navigation.NavigationRouter
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [IUseCaseComponent::class])
interface ReceiptsOnCheckComponent {

    val presenter: ReceiptsOnCheckPresenter

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun view(view: ReceiptsOnCheckView): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        @BindsInstance
        fun mediator(mediator: FeatureMediator): Builder

        /**
         * This unqualified Int binding fills the presenter's receiptsCount parameter.
         */
        @BindsInstance
        fun receiptsCount(receiptsCount: Int): Builder

        fun useCasesComponent(component: IUseCaseComponent): Builder

        fun build(): ReceiptsOnCheckComponent
    }
}
