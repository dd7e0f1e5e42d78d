/*
 * Declares the screen-scoped Dagger graph that builds the splash presenter. View, intent and
 * router are bound as ready-made instances, and the other presenter dependencies come from the
 * use-case component.
 */
package com.welvitix.ui.splash

import android.content.Intent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [
        UseCasesComponent::class
    ]
)
@PerScreenScope
interface SplashComponent {

    val presenter: SplashPresenter

    @Component.Builder
    interface Builder {
        fun build(): SplashComponent

        @BindsInstance
        fun view(view: SplashView): Builder

        @BindsInstance
        fun intent(intent: Intent): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        /**
         * Registered as a component dependency, not bound, so only the objects it exposes can be
         * injected into the presenter.
         */
        fun useCaseComponent(useCaseComponent: UseCasesComponent): Builder
    }
}
