/*
 * Dagger component that builds the profile screen's presenter from use cases exposed by
 * UseCasesComponent, plus the view, router, payment helpers and mediator bound in through its
 * builder.
 */
package com.welvitix.ui.root.profile

import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.tools.GooglePay
import com.welvitix.core.tools.Sbp
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface ProfileComponent {

    val presenter: ProfilePresenter

    @Component.Builder
    interface Builder {

        /**
         * This is a component dependency, not a bound instance, so only what UseCasesComponent
         * exposes through its own methods can be injected. Dagger's build() throws if this setter
         * or any non-nullable bound setter was not called.
         */
        fun useCasesComponent(useCasesComponent: UseCasesComponent): Builder

        @BindsInstance
        fun view(view: ProfileView): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        @BindsInstance
        fun sbp(sbp: Sbp): Builder

        @BindsInstance
        fun googlePay(googlePay: GooglePay): Builder

        @BindsInstance
        fun mediator(mediator: FeatureMediator): Builder

        fun build(): ProfileComponent
    }
}
