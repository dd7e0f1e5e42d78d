/*
 * Dagger component for the server switch screen. The builder needs the view, a ServerConfigUseCase
 * passed in from outside rather than taken from IUseCaseComponent, and the use-case component;
 * createPresenter then assembles CurrentServerPresenter from them.
 */
package com.welvitix.settings.currentserver

import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.data.usecase.ServerConfigUseCase
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [IUseCaseComponent::class])
interface CurrentServerComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun view(view: CurrentServerView): Builder

        @BindsInstance
        fun serverUseCase(serverUseCase: ServerConfigUseCase): Builder

        fun useCaseComponent(useCaseComponent: IUseCaseComponent): Builder

        fun build(): CurrentServerComponent
    }

    fun createPresenter(): CurrentServerPresenter
}
