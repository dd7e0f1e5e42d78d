/*
 * Dagger component that provides the receipts presenter for one screen. Its screen-scoped bindings
 * live as long as the component instance.
 */
package com.welvitix.cashback.mycashback.receipts

import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.navigation.NavigationRouter
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(
    dependencies = [IUseCaseComponent::class]
)
interface CashbackReceiptsComponent {

    fun getPresenter(): CashbackReceiptsPresenter

    /**
     * The view, mediator, router and request codes are bound as instances, and the use case
     * component supplies the remaining dependencies. All of them must be set before build.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance fun view(view: CashbackReceiptsView): Builder

        @BindsInstance fun mediator(mediator: FeatureMediator): Builder
        @BindsInstance fun router(router: NavigationRouter): Builder

        @BindsInstance fun rootRequestCodes(rootRequestCodes: RootRequestCodes): Builder

        fun useCasesComponent(useCasesComponent: IUseCaseComponent): Builder

        fun build(): CashbackReceiptsComponent

    }

}
