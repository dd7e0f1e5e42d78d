/*
 * Dagger component, scoped per screen, that assembles DealsSortPresenter from the instances the
 * activity binds at build time plus the dependencies exposed by UseCasesComponent.
 */
package com.welvitix.ui.root.deals.sort

import com.welvitix.common.model.root.Screen
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(
    dependencies = [UseCasesComponent::class]
)
interface DealsSortComponent {

    val presenter: DealsSortPresenter

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun view(view: DealsSortView): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        @BindsInstance
        fun screen(screen: Screen): Builder

        /**
         * Declared as String? so that the null getStringExtra returns for a missing slug can be
         * bound.
         */
        @BindsInstance
        fun categorySlug(categorySlug: String?): Builder

        /**
         * As a component dependency rather than a bound instance, only its exposed provision
         * methods are visible to this graph, and build() throws if it was never set.
         */
        fun useCaseComponent(useCasesComponent: UseCasesComponent): Builder

        fun build(): DealsSortComponent
    }
}
