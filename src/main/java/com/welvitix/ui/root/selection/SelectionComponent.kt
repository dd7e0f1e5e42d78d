/*
 * Dagger component for the selection screen that exposes its presenter. It takes its use cases
 * from an IUseCaseComponent and binds the selection, view and router given to the builder, so they
 * can be injected into the presenter. Its bindings live in PerScreenScope.
 */
package com.welvitix.ui.root.selection

import com.welvitix.common.model.selection.Selection
import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [IUseCaseComponent::class])
@PerScreenScope
interface SelectionComponent {

    val presenter: SelectionPresenter

    @Component.Builder
    interface Builder {

        /**
         * Dagger's generated builder throws at build() if this dependency component was not set.
         */
        fun useCasesComponent(useCasesComponent: IUseCaseComponent): Builder

        @BindsInstance
        fun selection(selection: Selection): Builder

        @BindsInstance
        fun view(view: SelectionView): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        fun build(): SelectionComponent
    }
}
