/*
 * Dagger component that builds MyCashbackPresenter from the view bound in the builder and the use
 * cases exposed by IUseCaseComponent; both must be set before build.
 */
package com.welvitix.cashback.mycashback

import com.welvitix.core.di.IUseCaseComponent
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [IUseCaseComponent::class])
interface MyCashbackComponent {
    fun getPresenter(): MyCashbackPresenter

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun view(view: MyCashbackView): Builder

        fun useCasesComponent(useCasesComponent: IUseCaseComponent): Builder

        fun build(): MyCashbackComponent
    }
}
