/*
 * Dagger component, in PerScreenScope, that provides the settings presenter. Its factory binds the
 * view, router, feature mediator and server config use case as instances. All other dependencies
 * come from the use-case component passed in as a component dependency.
 */
package com.welvitix.settings

import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.data.usecase.ServerConfigUseCase
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(
        dependencies = [IUseCaseComponent::class]
)
interface SettingsComponent {

    val presenter: SettingsPresenter

    @Component.Factory
    interface Factory {

        fun create(
                @BindsInstance view: SettingsView,
                @BindsInstance router: NavigationRouter,
                @BindsInstance featureMediator: FeatureMediator,
                @BindsInstance serverConfigUseCase: ServerConfigUseCase,
                useCasesComponent: IUseCaseComponent
        ): SettingsComponent
    }
}
