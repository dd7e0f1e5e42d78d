/*
 * Dagger component that builds the presenter for one web-view-with-auth screen. Its builder binds
 * the view, the url and the showButton flag as instances, so the presenter's constructor receives
 * them directly. The use-case and app components are taken as dependencies and supply the
 * presenter's other constructor arguments.
 */
package com.welvitix.cashback.webviewwithauth

import com.welvitix.core.di.IAppComponent
import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope

import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(
    dependencies = [
        IUseCaseComponent::class,
        IAppComponent::class
    ]
)
interface WebViewWithAuthComponent {

    val presenter: WebViewWithAuthPresenter

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun view(view: WebViewWithAuthView): Builder

        @BindsInstance
        fun url(url: String): Builder

        @BindsInstance
        fun showButton(showButton: Boolean): Builder

        fun useCasesComponent(useCasesComponent: IUseCaseComponent): Builder

        fun appComponent(appComponent: IAppComponent): Builder

        fun build(): WebViewWithAuthComponent
    }
}
