/*
 * Dagger component for the favourites screen. The caller supplies the view, the router and the
 * use-cases component through the builder and gets back a screen-scoped presenter.
 */
package com.welvitix.ui.favorites

import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface FavoritesComponent {

    val presenter: FavoritesPresenter

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun view(view: FavoritesView): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        /**
         * A dependency component rather than a bound instance; build fails if it is not set.
         */
        fun useCasesComponent(useCasesComponent: UseCasesComponent): Builder

        fun build(): FavoritesComponent
    }
}
