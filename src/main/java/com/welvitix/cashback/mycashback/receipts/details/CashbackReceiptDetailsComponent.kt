/*
 * A Dagger component for the receipt details screen. Its builder binds the view, router, mediator
 * and receipt as instances, takes the remaining presenter dependencies from IUseCaseComponent, and
 * exposes the injected presenter. Every builder call must be made before build.
 */
package com.welvitix.cashback.mycashback.receipts.details

import com.welvitix.common.model.cashback.Receipt
import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.navigation.NavigationRouter

import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(
    dependencies = [IUseCaseComponent::class]
)
interface CashbackReceiptDetailsComponent {
    val presenter: CashbackReceiptDetailsPresenter

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun view(view: CashbackReceiptDetailsView): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        @BindsInstance
        fun mediator(mediator: FeatureMediator): Builder

        /**
         * Binding the receipt lets the presenter's constructor take it directly.
         */
        @BindsInstance
        fun receipt(receipt: Receipt): Builder

        /**
         * This is not bound as an instance: the component dependency supplies the use cases,
         * logger and analytics the presenter needs.
         */
        fun useCasesComponent(useCasesComponent: IUseCaseComponent): Builder
        fun build(): CashbackReceiptDetailsComponent
    }
}
