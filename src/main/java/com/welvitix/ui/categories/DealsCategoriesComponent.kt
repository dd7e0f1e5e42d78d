/*
 * Dagger component for the category screen. Its factory binds the view, router, screen and launch
 * flags as instances, and every other presenter dependency must come from UseCasesComponent.
 */
package com.welvitix.ui.categories

import com.welvitix.common.model.category.Category
import com.welvitix.common.model.root.Screen
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named

@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface DealsCategoriesComponent {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance view: DealsCategoriesView,
            @BindsInstance router: NavigationRouter,
            @BindsInstance screen: Screen,
            @BindsInstance @Named(FROM_MAP) fromMap: Boolean,
            @BindsInstance @Named(FROM_FILTERS) fromFilters: Boolean,
            @BindsInstance @Named(SELECTED_CATEGORY_NAME) selectedCategory: Category?,
            useCasesComponent: UseCasesComponent
        ): DealsCategoriesComponent
    }

    companion object {
        /**
         * These strings serve both as intent extra keys and as injection qualifier names, so
         * changing one changes both.
         */
        const val SELECTED_CATEGORY_NAME = "selected_category"
        const val FROM_MAP = "from_map"
        const val FROM_FILTERS = "from_filters"
    }

    fun getPresenter(): DealsCategoriesPresenter
}
