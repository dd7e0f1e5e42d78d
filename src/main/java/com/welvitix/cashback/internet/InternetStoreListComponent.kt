/*
 * Dagger component, scoped per screen, that supplies InternetStoreListPresenter. The presenter's
 * use cases come from an IUseCaseComponent dependency. The view, router, root request codes and
 * the selected category are bound as instances through the builder. The category may be null.
 */
package com.welvitix.cashback.internet

import com.welvitix.common.model.cashback.InternetCategory
import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter

import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [IUseCaseComponent::class])
interface InternetStoreListComponent {

    fun getPresenter(): InternetStoreListPresenter

    @Component.Builder
    interface Builder {

        fun build(): InternetStoreListComponent

        @BindsInstance
        fun view(view: InternetStoreListView): Builder

        fun useCasesComponent(useCasesComponent: IUseCaseComponent): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        @BindsInstance
        fun rootRequestCodes(rootRequestCodes: RootRequestCodes): Builder

        @BindsInstance
        fun selectedCategory(selectedCategory: InternetCategory?): Builder

    }

}
