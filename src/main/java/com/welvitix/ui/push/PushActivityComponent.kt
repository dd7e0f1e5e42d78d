/*
 * Dagger component for the push screen, scoped per screen and relying on UseCasesComponent for the
 * use cases. The builder binds the view, the popup (which may be null) and the router as
 * instances, and the presenter's injected constructor receives them.
 */
package com.welvitix.ui.push

import com.welvitix.common.model.push.PushPopup
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent

import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface PushActivityComponent {

    val presenter: PushActivityPresenter

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun view(view: PushView): Builder

        @BindsInstance
        fun popup(pushPopup: PushPopup?): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        fun useCasesComponent(useCasesComponent: UseCasesComponent): Builder

        fun build(): PushActivityComponent
    }
}
