/*
 * Builds the cashback data presenter as a Dagger component whose use cases come from
 * IUseCaseComponent and whose view, navigation router and root request codes are bound as
 * instances at build time; Dagger's build() fails if any of the four builder calls is skipped.
 */
package com.welvitix.cashback

import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.navigation.NavigationRouter
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [IUseCaseComponent::class])
interface CashBackDataComponent {

    fun getPresenter(): CashBackDataPresenter

    @Component.Builder
    interface Builder {
        fun useCasesComponent(component: IUseCaseComponent): Builder

        @BindsInstance
        fun view(view: CashbackDataView): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        @BindsInstance
        fun rootRequestCodes(codes: RootRequestCodes): Builder

        fun build(): CashBackDataComponent
    }
}
