/*
 * Dagger component for the banner screen. The builder binds the view, router, show-button flag and
 * two nullable strings taken from the intent. Use-case dependencies come from IUseCaseComponent.
 * All of these must be supplied before build().
 */
package com.welvitix.cashback.banner

import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named

@Component(dependencies = [IUseCaseComponent::class])
@PerScreenScope
interface CashbackBannerComponent {

    fun getPresenter(): CashbackBannerPresenter

    @Component.Builder
    interface Builder {
        fun useCasesComponent(useCasesComponent: IUseCaseComponent): Builder

        @BindsInstance
        fun bannerId(@Named(BANNER_ID) bannerId: String?): Builder

        @BindsInstance
        fun url(@Named(URL) url: String?): Builder

        /**
         * This binding is an unqualified Boolean, so it is the only Boolean the presenter can
         * receive.
         */
        @BindsInstance
        fun showButton(showButton: Boolean): Builder

        @BindsInstance
        fun view(view: CashbackBannerView): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        fun build(): CashbackBannerComponent
    }

    companion object {
        /**
         * These qualifiers tell the two nullable String bindings apart. The presenter must use the
         * same names.
         */
        const val URL = "URL"
        const val BANNER_ID = "BANNER_ID"
    }
}
