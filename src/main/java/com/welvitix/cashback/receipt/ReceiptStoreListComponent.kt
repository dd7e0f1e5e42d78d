/*
 * Dagger component for one receipt store list screen, scoped per screen, that takes use cases from
 * IUseCaseComponent and supplies a presenter built from the bound view, router, request codes and
 * category.
 */
package com.welvitix.cashback.receipt

import com.welvitix.common.model.cashback.ReceiptCategory
import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [IUseCaseComponent::class])
interface ReceiptStoreListComponent {

    val presenter: ReceiptStoreListPresenter

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun view(view: ReceiptStoreListView): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        @BindsInstance
        fun rootRequestCodes(rootRequestCodes: RootRequestCodes): Builder

        /**
         * The nullable type lets a null category be bound.
         */
        @BindsInstance
        fun selectedCategory(selectedCategory: ReceiptCategory?): Builder

        /**
         * Required before build, since Dagger rejects a missing component dependency.
         */
        fun useCasesComponent(useCasesComponent: IUseCaseComponent): Builder

        fun build(): ReceiptStoreListComponent
    }
}
