/*
 * Declares the per-screen Dagger graph that builds ScanSuccessPresenter. Its factory binds the
 * view, router, mediator and recommendation list as instances, and the use-case component supplies
 * the presenter's remaining dependencies.
 */
package com.welvitix.cashback.qrscan.scansucces

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.navigation.NavigationRouter
import dagger.BindsInstance
import dagger.Component

/**
 * Dagger компонент для [ScanSuccessPresenter]
 */
@PerScreenScope
@Component(
    dependencies = [
        // Компонент с юзкейсами
        IUseCaseComponent::class]
)
interface ScanSuccessComponent {
    val presenter: ScanSuccessPresenter

    /** Фабрика */
    @Component.Factory
    interface Factory {
        /**
         * Each call builds a fresh graph, so objects in the screen scope live only as long as that
         * component instance.
         */
        fun create(
            @BindsInstance view: ScanSuccessView,
            @BindsInstance router: NavigationRouter,
            @BindsInstance mediator: FeatureMediator,
            @BindsInstance recommendations: List<DealOffer>,
            useCasesComponent: IUseCaseComponent): ScanSuccessComponent
    }
}
