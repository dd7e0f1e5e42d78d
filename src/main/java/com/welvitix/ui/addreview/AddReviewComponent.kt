/*
 * A per-screen Dagger component that assembles AddReviewPresenter. The factory binds the view, the
 * router and four strings told apart by name; the @Named keys must match the presenter's
 * constructor. Use cases come from the UseCasesComponent dependency. The activity reads only
 * presenter.
 */
package com.welvitix.ui.addreview

import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named

@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface AddReviewComponent {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance view: AddReviewView,
            @BindsInstance router: NavigationRouter,
            @BindsInstance @Named(DEAL_ID) dealId: String,
            @BindsInstance @Named(PLACE_ID) placeId: String,
            @BindsInstance @Named(DEAL_NAME) dealName: String,
            @BindsInstance @Named(DEAL_IMAGE) dealImage: String,
            useCasesComponent: UseCasesComponent,
        ): AddReviewComponent
    }

    val presenter: AddReviewPresenter

    companion object {
        const val DEAL_ID = "dealId"
        const val PLACE_ID = "placeId"
        const val DEAL_NAME = "dealName"
        const val DEAL_IMAGE = "dealImage"
    }
}
