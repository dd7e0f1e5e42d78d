/*
 * Dagger component, scoped per screen, that builds SortPresenter from the bound SortView and the
 * use cases exposed by UseCasesComponent.
 */
package com.welvitix.ui.sort

import com.welvitix.core.di.PerScreenScope
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface SortComponent {

    val presenter: SortPresenter

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance view: SortView,
            useCasesComponent: UseCasesComponent,
        ): SortComponent
    }
}
