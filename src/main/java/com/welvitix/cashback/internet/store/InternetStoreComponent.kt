/*
 * Builds the Dagger graph for one store screen. The builder binds the view and the possibly null
 * InternetStore as instances and takes IUseCaseComponent as a dependency. The presenter property
 * returns InternetStorePresenter, with its other constructor arguments resolved from that
 * dependency or from injectable constructors.
 */
package com.welvitix.cashback.internet.store

import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [IUseCaseComponent::class])
interface InternetStoreComponent {

    val presenter: InternetStorePresenter

    @Component.Builder
    interface Builder {

        fun build(): InternetStoreComponent

        @BindsInstance
        fun cashbackStore(internetStore: InternetStore?): Builder

        fun useCasesComponent(useCasesComponent: IUseCaseComponent): Builder

        @BindsInstance
        fun view(view: InternetStoreView): Builder
    }
}
