/*
 * Dagger component that builds MyCardsPresenter for one screen; the view is bound as an instance
 * and the presenter's other dependencies come from IUseCaseComponent.
 */
package com.welvitix.checkout.mycards

import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope

import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [IUseCaseComponent::class])
interface MyCardsComponent {

    fun getPresenter(): MyCardsPresenter

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun view(view: MyCardsView): Builder

        fun useCasesComponent(useCasesComponent: IUseCaseComponent): Builder

        fun build(): MyCardsComponent
    }

}
