/*
 * Dagger component, one per screen scope, for CheckoutResultPresenter. Its factory binds the view,
 * router, mediator, status, error message and navigation data as instances for injection, and
 * takes use cases from IUseCaseComponent.
 */
package com.welvitix.checkout.result

import com.welvitix.common.model.Status
import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.tools.DealsNavigationData
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [IUseCaseComponent::class])
interface CheckoutResultComponent {

    /**
     * CheckoutResultActivity reads this once, in createPresenter.
     */
    val presenter: CheckoutResultPresenter

    @Component.Factory
    interface Factory {

        /**
         * errorMsg is absent on success.
         */
        fun create(
            @BindsInstance view: CheckoutResultView,
            @BindsInstance router: NavigationRouter,
            @BindsInstance mediator: FeatureMediator,
            @BindsInstance status: Status,
            @BindsInstance errorMsg: String?,
            @BindsInstance dealsNavigationData: DealsNavigationData,
            useCasesComponent: IUseCaseComponent
        ): CheckoutResultComponent
    }
}
