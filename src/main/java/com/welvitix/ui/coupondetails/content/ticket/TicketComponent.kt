/*
 * Dagger component for one ticket screen: the builder takes the view, router, coupon and purchase
 * as bound instances, pulls every other constructor argument of TicketPresenter from
 * UseCasesComponent, and exposes the assembled presenter.
 */
package com.welvitix.ui.coupondetails.content.ticket

import com.welvitix.common.model.userorders.Coupon
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface TicketComponent {

    val presenter: TicketPresenter

    @Component.Builder
    interface Builder {
        fun build(): TicketComponent

        @BindsInstance
        fun view(view: TicketView): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        @BindsInstance
        fun coupon(coupon: Coupon): Builder

        @BindsInstance
        fun myPurchase(myPurchase: MyPurchase): Builder

        /**
         * This dependency is required, and build throws if it has not been set, just as it does
         * for the bound instances.
         */
        fun useCasesComponent(useCasesComponent: UseCasesComponent): Builder
    }
}
