/*
 * Dagger component for the main screen, scoped per screen. Its factory binds the view,
 * customization and router as instances and takes the use-case component as a dependency, and the
 * component then supplies the screen's presenter.
 */
package com.welvitix.ui.root.main

import com.welvitix.core.customization.Customization
import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter

import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [IUseCaseComponent::class])
interface MainComponent {

    fun getPresenter(): MainPresenter

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance view: MainView,
            @BindsInstance customization: Customization,
            @BindsInstance router: NavigationRouter,
            useCasesComponent: IUseCaseComponent
        ): MainComponent
    }

}
