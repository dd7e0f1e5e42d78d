/*
 * Dagger graph for the categories screen. The builder binds the view, router and initially
 * selected category as instances. No modules are declared, so every other presenter constructor
 * argument must be exposed by IUseCaseComponent.
 */
package com.welvitix.cashback.categories

import com.welvitix.common.model.category.Category
import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.navigation.NavigationRouter
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [IUseCaseComponent::class])
interface CategoriesComponent {

    @Component.Builder
    interface Builder {
        fun build(): CategoriesComponent

        @BindsInstance
        fun view(view: CategoriesView): Builder

        @BindsInstance
        fun selectedCategory(selectedCategory: Category?): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        fun useCasesComponent(useCasesComponent: IUseCaseComponent): Builder
    }

    val presenter: CategoriesPresenter
}
