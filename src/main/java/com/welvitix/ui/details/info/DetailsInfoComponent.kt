/*
 * Dagger component for one info screen. Its factory binds the view, router, type and two strings,
 * told apart by @Named keys, and takes UseCasesComponent as a dependency for the presenter's other
 * needs.
 */
package com.welvitix.ui.details.info

import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named

@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface DetailsInfoComponent {
    fun getPresenter(): DetailsInfoPresenter

    @Component.Factory
    interface Factory {
        fun create(
                @BindsInstance view: DetailsInfoView,
                @BindsInstance router: NavigationRouter,
                @BindsInstance type: DetailsInfoType,
                @BindsInstance @Named(TITLE_KEY) title: String,
                @BindsInstance @Named(DESCRIPTION_KEY) description: String,
                useCasesComponent: UseCasesComponent
        ): DetailsInfoComponent
    }

    companion object {
        const val TITLE_KEY = "title"
        const val DESCRIPTION_KEY = "description"
    }
}
