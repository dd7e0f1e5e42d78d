/*
 * Dagger component that builds a per-screen GooglePayPaymentPresenter from the supplied view and
 * GooglePay instance, with the remaining dependencies coming from IUseCaseComponent.
 */
package com.welvitix.checkout.googlepay

import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.tools.GooglePay
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [IUseCaseComponent::class])
interface GooglePayPaymentComponent {

    fun getPresenter(): GooglePayPaymentPresenter

    @Component.Builder
    interface Builder {

        fun build(): GooglePayPaymentComponent

        @BindsInstance
        fun view(view: GooglePayPaymentView): Builder

        @BindsInstance
        fun googlePay(googlePay: GooglePay): Builder

        /**
         * The use-case component is a component dependency rather than a bound instance, so only
         * what it exposes can be injected.
         */
        fun useCasesComponent(useCasesComponent: IUseCaseComponent): Builder
    }
}
