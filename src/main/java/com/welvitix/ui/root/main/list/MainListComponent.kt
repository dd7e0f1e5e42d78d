/*
 * Dagger component for the main list screen, scoped per screen. Its factory binds the view,
 * customization, router and a MainListViewModel as instances and takes the use-case component as a
 * dependency, and the component supplies the presenter.
 */
package com.welvitix.ui.root.main.list

import com.welvitix.core.customization.Customization
import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.ui.root.main.list.viewmodel.MainListViewModel

import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [IUseCaseComponent::class])
interface MainListComponent {

    fun getPresenter(): MainListPresenter

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance view: MainListView,
            @BindsInstance customization: Customization,
            @BindsInstance router: NavigationRouter,
            @BindsInstance viewModel: MainListViewModel,
            useCasesComponent: IUseCaseComponent
        ): MainListComponent
    }
}
