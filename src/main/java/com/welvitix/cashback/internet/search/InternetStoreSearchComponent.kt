/*
 * Dagger component that builds InternetStoreSearchPresenter for one screen. The view, query and
 * router are bound directly, while the presenter's Logger, CashbackUseCases and AnalyticsFacade
 * must be exposed by IUseCaseComponent, since no modules are listed.
 */
package com.welvitix.cashback.internet.search

import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter

import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(
    modules = [],
    dependencies = [IUseCaseComponent::class]
)
interface InternetStoreSearchComponent {

    fun getPresenter(): InternetStoreSearchPresenter

    @Component.Builder
    interface Builder {
        fun build(): InternetStoreSearchComponent

        @BindsInstance
        fun view(view: InternetStoreSearchView): Builder

        fun useCasesComponent(useCasesComponent: IUseCaseComponent): Builder

        @BindsInstance
        fun query(query: String): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

    }

}
