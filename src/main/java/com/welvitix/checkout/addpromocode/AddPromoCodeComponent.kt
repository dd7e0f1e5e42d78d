/*
 * A Dagger component scoped per screen that builds AddPromoCodePresenter. It uses the view bound
 * at creation and the use cases exposed by IUseCaseComponent.
 */
package com.welvitix.checkout.addpromocode

import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [IUseCaseComponent::class])
interface AddPromoCodeComponent {

    @Component.Factory
    interface Factory {
        /**
         * The view is bound as an instance so the presenter's constructor can receive it directly.
         */
        fun create(
            @BindsInstance view: AddPromoCodeView,
            useCasesComponent: IUseCaseComponent
        ): AddPromoCodeComponent

    }

    fun getPresenter(): AddPromoCodePresenter
}
