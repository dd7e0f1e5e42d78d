/*
 * Dagger component, scoped to one screen, that builds the balance payment presenter from use cases
 * exposed by IUseCaseComponent and the view bound at creation.
 */
package com.welvitix.checkout.balancepayment

import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [IUseCaseComponent::class])
interface BalancePaymentComponent {

    fun getPresenter(): BalancePaymentPresenter

    @Component.Factory
    interface Factory {
        /**
         * The view is bound as an instance so the presenter can have it injected.
         */
        fun create(
            @BindsInstance view: BalancePaymentView,
            useCasesComponent: IUseCaseComponent
        ): BalancePaymentComponent
    }

}
