/*
 * Builds SelectCityPresenter for a single screen. The view, the router and two Boolean flags are
 * bound directly, and the other dependencies come from UseCasesComponent. Dagger needs every
 * builder method called before build(), as the activity does.
 */
package com.welvitix.ui.locations.selectcity

import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named

@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface SelectCityComponent {

    companion object {
        const val CAN_LEAVE_WITHOUT_SELECT_CITY = "can_leave_without_select_city"

        const val FIND_NEAREST_CITY = "find_nearest_city"
    }

    val presenter: SelectCityPresenter

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun view(view: SelectCityView): Builder

        fun useCasesComponent(useCasesComponent: UseCasesComponent): Builder

        @BindsInstance
        fun canLeaveWithoutSelectCity(
            @Named(CAN_LEAVE_WITHOUT_SELECT_CITY) canLeaveWithoutSelectCity: Boolean
        ): Builder

        @BindsInstance
        fun findNearestCity(
            @Named(FIND_NEAREST_CITY) findNearestCity: Boolean
        ): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        fun build(): SelectCityComponent
    }
}
