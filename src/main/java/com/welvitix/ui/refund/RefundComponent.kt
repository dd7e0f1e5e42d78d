/*
 * Dagger component for one refund screen. Its factory binds the view and purchase instances, takes
 * UseCasesComponent as a dependency and exposes the screen-scoped presenter.
 */
package com.welvitix.ui.refund

import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.core.di.PerScreenScope
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(
    dependencies = [UseCasesComponent::class]
)
interface RefundComponent {

    val presenter: RefundPresenter

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance view: RefundView,
            @BindsInstance purchase: MyPurchase,
            useCasesComponent: UseCasesComponent
        ): RefundComponent
    }
}
