/*
 * Dagger component that builds the presenter for one screen. The view, the optional store, the
 * optional store name and the router are bound as instances, and the remaining dependencies come
 * from the use-case component.
 */
package com.welvitix.cashback.internet.details

import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [IUseCaseComponent::class])
interface InternetStoreDetailsComponent {

    val presenter: InternetStoreDetailsPresenter

    @Component.Builder
    interface Builder {

        fun build(): InternetStoreDetailsComponent

        @BindsInstance
        fun view(view: InternetStoreDetailsView): Builder

        /**
         * This binding is nullable and is null when the screen was opened by name.
         */
        @BindsInstance
        fun cashbackStore(internetStore: InternetStore?): Builder

        @BindsInstance
        fun cashbackStoreName(cashbackStoreName: String?): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        fun useCasesComponent(useCasesComponent: IUseCaseComponent): Builder
    }
}
