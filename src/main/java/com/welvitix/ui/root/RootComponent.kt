/*
 * Per-screen Dagger graph that RootActivity builds in createPresenter. It binds the view, router
 * and tab mapper instances, then provides the presenter and injects the activity.
 */
package com.welvitix.ui.root

import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.root.viewmodel.TabScreenMapper

import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface RootComponent {

    val presenter: RootPresenter

    fun inject(activity: RootActivity)

    @Component.Builder
    interface Builder {
        fun build(): RootComponent

        @BindsInstance
        fun view(view: RootView): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        // Not a @BindsInstance: the component reads the provisions this dependency exposes.
        fun useCasesComponent(component: UseCasesComponent): Builder

        @BindsInstance
        fun screenMapper(mapper: TabScreenMapper): Builder

    }
}
