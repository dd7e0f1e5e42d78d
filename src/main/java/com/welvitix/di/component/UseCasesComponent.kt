/*
 * Builds the use-case objects in a narrower @UseCaseScope component that takes AppComponent as a
 * dependency. Bindings from AppComponent reach this graph only through the getters AppComponent
 * declares, and the listed modules supply the rest. Dagger does not let a dependent component
 * reuse its dependency's scope, which is why this component has its own.
 */
package com.welvitix.di.component

import com.welvitix.common.usecase.dealdetails.DealDetailUseCase
import com.welvitix.common.usecase.favorites.FavoritesPresenterUseCases
import com.welvitix.common.usecase.filter.HistoryFilterUseCases
import com.welvitix.common.usecase.filter.LoadFilterUseCases
import com.welvitix.common.usecase.filter.SaveFilterUseCases
import com.welvitix.common.usecase.inappupdate.InAppUpdateUseCases
import com.welvitix.common.usecase.mycoupons.MyCouponsUseCase
import com.welvitix.common.usecase.operationshistory.OperationsHistoryUseCase
import com.welvitix.common.usecase.purchase.PurchaseUseCases
import com.welvitix.common.usecase.screen.ScreenUseCases
import com.welvitix.common.usecase.search.DealsSearchPresenterUseCases
import com.welvitix.common.usecase.selectcity.SelectCityPresenterUseCases
import com.welvitix.common.usecase.sort.SortUseCases
import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.UseCaseScope
import com.welvitix.data.di.module.ApiModule
import com.welvitix.di.module.RepositoryModule
import com.welvitix.di.module.StorageModule
import com.welvitix.di.module.UseCaseModule
import com.welvitix.ui.root.profile.MyCouponsTypes

import dagger.Component

@UseCaseScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        RepositoryModule::class,
        StorageModule::class,
        ApiModule::class,
        UseCaseModule::class
    ]
)
interface UseCasesComponent : IUseCaseComponent {

    /**
     * Each getter here needs a binding reachable from the modules or from AppComponent's getters,
     * or Dagger fails at compile time.
     */
    val locationPresenterUseCases: SelectCityPresenterUseCases
    val purchasesUseCases: PurchaseUseCases
    val sortUseCases: SortUseCases
    val loadFilterUseCases: LoadFilterUseCases
    val saveFilterUseCases: SaveFilterUseCases
    val historyFilterUseCases: HistoryFilterUseCases
    val dealDetailUseCase: DealDetailUseCase
    val screenUseCases: ScreenUseCases
    val dealsSearchPresenterUseCases: DealsSearchPresenterUseCases
    val favoritesPresenterUseCases: FavoritesPresenterUseCases
    val operationsHistoryUseCase: OperationsHistoryUseCase
    val myCouponsUseCases: Map<MyCouponsTypes, @JvmSuppressWildcards MyCouponsUseCase>

    val inAppUpdateUseCases: InAppUpdateUseCases

}
