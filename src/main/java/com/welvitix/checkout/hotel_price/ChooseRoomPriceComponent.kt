/*
 * Dagger component for the room-price screen; the view and navigation router are bound as
 * instances, and the presenter gets its other dependencies from IUseCaseComponent.
 */
package com.welvitix.checkout.hotel_price

import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [IUseCaseComponent::class])
interface ChooseRoomPriceComponent {

    fun getPresenter(): ChooseRoomPricePresenter

    @Component.Builder
    interface Builder {
        fun build(): ChooseRoomPriceComponent

        @BindsInstance
        fun view(view: ChooseRoomPriceView): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        fun useCasesComponent(useCasesComponent: IUseCaseComponent): Builder
    }
}
