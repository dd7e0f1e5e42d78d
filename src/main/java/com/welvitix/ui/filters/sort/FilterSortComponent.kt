/*
 * Dagger component that builds the sort screen's presenter in a per-screen scope, binding the view
 * as an instance and taking use cases from a UseCasesComponent dependency.
 */
package com.welvitix.ui.filters.sort

import com.welvitix.core.di.PerScreenScope
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(
    dependencies = [UseCasesComponent::class]
)
interface FilterSortComponent {

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun view(view: FilterSortView): Builder

        fun useCaseComponent(component: UseCasesComponent): Builder

        fun build(): FilterSortComponent
    }

    fun getPresenter(): FilterSortPresenter
}
