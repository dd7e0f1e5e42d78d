/*
 * Dagger component, scoped per screen, whose builder takes the UseCasesComponent dependency and
 * binds the view, router, optional category slug, from-map flag and Screen as instances, so
 * createPresenter() can build a FilterPresenter from them.
 */
package com.welvitix.ui.filters

import com.welvitix.common.model.root.Screen
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface FilterComponent {

    fun createPresenter(): FilterPresenter

    @Component.Builder
    interface Builder {
        fun build(): FilterComponent

        fun useCaseComponent(useCasesComponent: UseCasesComponent): Builder

        @BindsInstance
        fun view(view: FilterView): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        @BindsInstance
        fun categorySlug(categorySlug: String?): Builder

        @BindsInstance
        fun fromMap(fromMap: Boolean) : Builder

        @BindsInstance
        fun screen(screen: Screen) : Builder
    }

}
