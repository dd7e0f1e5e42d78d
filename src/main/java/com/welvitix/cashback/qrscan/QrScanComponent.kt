/*
 * Declares the Dagger component that builds the QR scan presenter, binding the screen's view,
 * router and mediator, and taking use cases from IUseCaseComponent.
 */
package com.welvitix.cashback.qrscan

import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.navigation.NavigationRouter
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [IUseCaseComponent::class])
@PerScreenScope
interface QrScanComponent {

    @Component.Factory
    interface Factory {

        /**
         * The use-case component is a dependency, so it is passed without BindsInstance.
         */
        fun create(
            @BindsInstance view: QrScanView,
            @BindsInstance router: NavigationRouter,
            @BindsInstance mediator: FeatureMediator,
            useCasesComponent: IUseCaseComponent,
        ): QrScanComponent
    }

    fun getPresenter(): QrScanPresenter
}
