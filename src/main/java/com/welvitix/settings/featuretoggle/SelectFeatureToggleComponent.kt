/*
 * Dagger component that builds the feature-toggle screen's presenter, taking the screen's view as
 * a bound instance and the use cases from a parent IUseCaseComponent dependency.
 */
package com.welvitix.settings.featuretoggle

import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [IUseCaseComponent::class])
@PerScreenScope
interface SelectFeatureToggleComponent {

    val presenter: SelectFeatureTogglePresenter

    @Component.Builder
    interface Builder {

        /**
         * Binds the view so the presenter's constructor can receive it.
         */
        @BindsInstance
        fun view(view: SelectFeatureToggleView): Builder

        fun useCaseComponent(useCaseComponent: IUseCaseComponent): Builder

        fun build(): SelectFeatureToggleComponent

    }
}
