/*
 * Per-screen-scoped Dagger component for ReceiptStoreDetailsPresenter. Its Builder binds the view,
 * router, mediator and ReceiptStore as instances, and the use-case component supplies the
 * remaining constructor arguments. build() fails if any of the five builder methods was not
 * called, so the activity must call all of them.
 */
package com.welvitix.cashback.receipt.details

import com.welvitix.common.model.cashback.ReceiptStore
import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.navigation.NavigationRouter
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [IUseCaseComponent::class])
interface ReceiptStoreDetailsComponent {

    val presenter: ReceiptStoreDetailsPresenter

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun view(view: ReceiptStoreDetailsView): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        @BindsInstance
        fun mediator(mediator: FeatureMediator): Builder

        @BindsInstance
        fun store(store: ReceiptStore): Builder

        fun useCasesComponent(useCasesComponent: IUseCaseComponent): Builder

        fun build(): ReceiptStoreDetailsComponent

    }

}
