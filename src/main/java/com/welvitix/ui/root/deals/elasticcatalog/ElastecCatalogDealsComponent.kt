/*
 * Dagger component for the elastic catalog deals screen: it takes use cases from UseCasesComponent
 * plus the view, screen, tag and router bound through its builder, and builds the presenter from
 * them.
 */
package com.welvitix.ui.root.deals.elasticcatalog

import com.welvitix.common.model.offers.Tag
import com.welvitix.common.model.root.Screen
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.root.deals.presenters.ElasticCatalogDealsPresenter
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(
    dependencies = [UseCasesComponent::class]
)
interface ElastecCatalogDealsComponent {

    /**
     * Every setter must be called before build(); the builder Dagger generates throws when a
     * required instance or dependency is missing.
     */
    @Component.Builder
    interface Builder {

        fun build() : ElastecCatalogDealsComponent

        fun useCasesComponent(useCasesComponent: UseCasesComponent): Builder

        @BindsInstance
        fun view(view: ElasticCatalogDealsView): Builder

        @BindsInstance
        fun screen(screen: Screen): Builder

        @BindsInstance
        fun tag(tag: Tag): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

    }

    fun getPresenter(): ElasticCatalogDealsPresenter
}
