/*
 * Builds the search presenter from its @Inject constructor. The view, query and router are bound
 * instances, and the logger and use cases must come from IUseCaseComponent. The query is the
 * graph's only String.
 */
package com.welvitix.cashback.receipt.search

import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.navigation.NavigationRouter
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [IUseCaseComponent::class])
interface ReceiptStoreSearchComponent {

    fun getPresenter(): QrCashbackStoresSearchPresenter

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun view(view: ReceiptStoreSearchView): Builder

        @BindsInstance
        fun query(query: String): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        fun useCasesComponent(useCasesComponent: IUseCaseComponent): Builder

        fun build(): ReceiptStoreSearchComponent
    }
}
