/*
 * Per-screen Dagger component that builds a MailPresenter from use cases supplied by
 * UseCasesComponent, plus the view, an optional price and offer, and a router bound at build time.
 */
package com.welvitix.ui.mail

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Price
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface MailComponent {
    fun getPresenter(): MailPresenter
    @Component.Builder
    interface Builder {
        fun build(): MailComponent
        /**
         * The use cases that MailPresenter takes must be exposed by this dependency.
         */
        fun useCasesComponent(repositoriesComponent: UseCasesComponent): Builder
        @BindsInstance
        fun view(view: MailView): Builder
        @BindsInstance
        fun price(price: Price?): Builder
        @BindsInstance
        fun dealOffer(dealOffer: DealOffer?): Builder
        @BindsInstance
        fun router(router: NavigationRouter): Builder
    }
}
