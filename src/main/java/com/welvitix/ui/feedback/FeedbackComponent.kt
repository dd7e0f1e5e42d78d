/*
 * Dagger component for one feedback screen. It builds FeedbackPresenter from the use cases of
 * UseCasesComponent, plus the view, the router and the checkout flag bound at creation.
 */
package com.welvitix.ui.feedback

import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface FeedbackComponent {

    fun getPresenter(): FeedbackPresenter

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance view: FeedbackView,
            @BindsInstance router: NavigationRouter,
            @BindsInstance fromCheckout: Boolean,
            useCasesComponent: UseCasesComponent
        ): FeedbackComponent
    }
}
