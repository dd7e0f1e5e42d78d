/*
 * Dagger component for one search screen, scoped per screen, that takes its use cases from
 * UseCasesComponent. Its factory binds the view, the query, the optional category id and slug, the
 * current tab screen and the router, so the presenter can inject them.
 */
package com.welvitix.ui.search

import com.welvitix.common.model.root.Screen
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named

@PerScreenScope
@Component(
    dependencies = [
        UseCasesComponent::class
    ]
)
interface DealsSearchComponent {

    fun getPresenter(): DealsSearchPresenter

    companion object {
        /**
         * These strings serve both as Named qualifiers and as the Bundle keys that
         * DealsSearchScreen writes.
         */
        const val CATEGORY_ID = "category_id"
        const val CATEGORY_SLUG = "category_slug"
        const val QUERY = "query"
    }

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance view: DealsSearchView,
            @BindsInstance @Named(QUERY) query: String,
            @BindsInstance @Named(CATEGORY_ID) categoryId: String?,
            @BindsInstance @Named(CATEGORY_SLUG) categorySlug: String?,
            @BindsInstance currentScreen: Screen,
            @BindsInstance router: NavigationRouter,
            useCasesComponent: UseCasesComponent
        ): DealsSearchComponent
    }
}
