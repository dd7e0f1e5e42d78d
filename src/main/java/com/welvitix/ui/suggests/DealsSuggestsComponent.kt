/*
 * Dagger component, scoped per screen, that builds a DealsSuggestsPresenter from the values bound
 * through its Builder and from the use cases exposed by IUseCaseComponent. The screen,
 * customization, router, view, search flag and optional query are bound as instances. The search
 * flag and the query are told apart by the Named keys in the companion object.
 */
package com.welvitix.ui.suggests

import com.welvitix.common.model.root.Screen
import com.welvitix.core.customization.Customization
import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named

@PerScreenScope
@Component(
    dependencies = [IUseCaseComponent::class]
)
interface DealsSuggestsComponent {

    fun getPresenter(): DealsSuggestsPresenter

    @Component.Builder
    interface Builder {


        @BindsInstance
        fun screen(screen: Screen): Builder

        @BindsInstance
        fun customization(customization: Customization): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        @BindsInstance
        fun view(view: DealsSuggestsView): Builder

        @BindsInstance
        fun inSearch(@Named(IN_SEARCH) inSearch: Boolean): Builder

        @BindsInstance
        fun query(@Named(QUERY) query: String?): Builder

        /**
         * The dependency component is passed as an object rather than bound, so Dagger takes the
         * use-case bindings from it.
         */
        fun useCasesComponent(useCasesComponent: IUseCaseComponent): Builder

        fun build(): DealsSuggestsComponent

    }

    companion object {
        /**
         * These strings must match the Named qualifiers at the injection sites that receive the
         * query and the search flag.
         */
        const val QUERY = "query"
        const val IN_SEARCH = "in_search"
    }

}
