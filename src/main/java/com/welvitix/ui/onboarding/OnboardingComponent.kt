/*
 * Dagger component that builds an OnboardingPresenter per screen, binding the view, router and
 * nullable permission id as instances and taking other dependencies, such as the use case, from
 * UseCasesComponent.
 */
package com.welvitix.ui.onboarding

import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(
    dependencies = [UseCasesComponent::class], modules = []
)
interface OnboardingComponent {

    fun createPresenter(): OnboardingPresenter

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun view(view: OnboardingView): Builder

        /**
         * Null is accepted here; the presenter rejects it later.
         */
        @BindsInstance
        fun permissionId(permissionId: String?): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        fun useCasesComponent(useCasesComponent: UseCasesComponent): Builder

        fun build(): OnboardingComponent
    }


}
