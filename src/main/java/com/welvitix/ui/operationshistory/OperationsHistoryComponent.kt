/*
 * Dagger component that creates an OperationsHistoryPresenter for one screen, from bindings
 * exposed by UseCasesComponent plus the router and view given to its builder.
 */
package com.welvitix.ui.operationshistory

import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [(UseCasesComponent::class)])
interface OperationsHistoryComponent {

    fun getPresenter(): OperationsHistoryPresenter

    @Component.Builder
    interface Builder {

        /**
         * All three builder calls must come before build, or Dagger fails the build for the
         * missing instance.
         */
        fun build(): OperationsHistoryComponent

        fun useCasesComponent(useCasesComponent: UseCasesComponent): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        @BindsInstance
        fun view(view: OperationsHistoryView): Builder
    }
}
