/*
 * Dagger component that builds ActivateReceiptStorePresenter. Its factory binds the view, router,
 * mediator and store id as instances, and it takes the use-case component as a dependency that
 * supplies the presenter's other constructor arguments.
 */
package com.welvitix.cashback.receipt.activate

import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.navigation.NavigationRouter
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [IUseCaseComponent::class])
interface ActivateReceiptStoreComponent {

    val presenter: ActivateReceiptStorePresenter

    @Component.Factory
    interface Factory {
        /**
         * Only one String is bound here, so it is the storeId injected into the presenter; binding
         * a second unqualified String would make the binding ambiguous.
         */
        fun create(
                @BindsInstance view: ActivateReceiptStoreView,
                @BindsInstance router: NavigationRouter,
                @BindsInstance featureMediator: FeatureMediator,
                @BindsInstance storeId: String,
                useCasesComponent: IUseCaseComponent
        ): ActivateReceiptStoreComponent
    }

}
