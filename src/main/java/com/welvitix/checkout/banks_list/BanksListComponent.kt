/*
 * Dagger component that builds BanksListPresenter for one screen, taking use cases from
 * IUseCaseComponent and binding the view and bank package list as instances.
 */
package com.welvitix.checkout.banks_list

import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope

import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [IUseCaseComponent::class])
@PerScreenScope
interface BanksListComponent {

    val presenter: BanksListPresenter

    @Component.Builder
    interface Builder {

        fun useCasesComponent(component: IUseCaseComponent): Builder

        @BindsInstance
        fun view(view: BanksListView): Builder

        /**
         * May be null; the presenter's packageList is nullable as well.
         */
        @BindsInstance
        fun packageList(packageList: List<String>?): Builder

        fun build(): BanksListComponent
    }
}
