/*
 * Dagger component that creates an ABTestingPresenter for one screen, binding the view as an
 * instance and taking every other dependency from an IUseCaseComponent.
 */
package com.welvitix.settings.abtesting

import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [IUseCaseComponent::class])
interface ABTestingComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun view(view: ABTestingView): Builder

        fun useCaseComponent(useCaseComponent: IUseCaseComponent): Builder

        fun build(): ABTestingComponent
    }

    fun createPresenter(): ABTestingPresenter
}
