/*
 * Declares the per-screen graph for the deals screens. Its builder binds the view, optional
 * category and path, router and customization directly, and takes UseCasesComponent as the parent
 * supplying every other dependency. build() requires every non-null value to be set; category and
 * categoryPath may be left out.
 */
package com.welvitix.ui.root.deals

import com.welvitix.common.model.category.Category
import com.welvitix.core.customization.Customization
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.root.deals.presenters.HotelsAndToursPresenter
import com.welvitix.ui.root.deals.presenters.ServiceDealsPresenter
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named

/**
 * One graph for both catalogue tabs; the fragment takes the presenter of its tab.
 */
@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface DealsComponent {

    fun getServicePresenter(): ServiceDealsPresenter

    fun getHotelsPresenter(): HotelsAndToursPresenter

    @Component.Builder
    interface Builder {
        fun build(): DealsComponent

        @BindsInstance
        fun view(view: DealsView): Builder

        @BindsInstance
        fun category(category: Category?): Builder

        @BindsInstance
        fun categoryPath(@Named("category_path") categoryPath: String?): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        @BindsInstance
        fun customization(customization: Customization): Builder

        fun useCasesComponent(useCasesComponent: UseCasesComponent): Builder
    }
}
