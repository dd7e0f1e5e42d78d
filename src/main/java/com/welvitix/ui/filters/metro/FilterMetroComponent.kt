/*
 * Dagger component for the metro filter screen: it takes the screen's view and a use-case
 * component and exposes the screen-scoped FilterMetroPresenter.
 */
package com.welvitix.ui.filters.metro

import com.welvitix.core.di.PerScreenScope
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface FilterMetroComponent {
    val presenter: FilterMetroPresenter

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance so the presenter's injected constructor can receive it.
         */
        @BindsInstance
        fun view(view: FilterMetroView): Builder

        fun useCaseComponent(component: UseCasesComponent): Builder

        fun build(): FilterMetroComponent
    }
}
