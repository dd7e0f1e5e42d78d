/*
 * Builds the dependency graph for one deal details screen and hands out its presenter. The builder
 * takes the view, the router and four optional strings, each bound under a named qualifier. It
 * also takes the use-case component it depends on. The companion constants are those qualifier
 * names, and the presenter's constructor repeats them, so the two must stay in step for Dagger to
 * resolve the strings.
 */
package com.welvitix.ui.details.deal

import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named

/**
 * The per-screen scope ties any scoped bindings to this component instance, so a new component
 * means new instances.
 */
@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface DealDetailsComponent {

    val presenter: DealDetailsPresenter

    @Component.Builder
    interface Builder {
        fun view(@BindsInstance view: DealDetailsView): Builder

        fun router(@BindsInstance router: NavigationRouter): Builder

        /**
         * These four strings are declared nullable, and they feed the presenter's matching String?
         * parameters, so a caller may leave any of them null.
         */
        fun offerId(@Named(OFFER_ID) @BindsInstance offerId: String?): Builder

        fun offerSlug(@Named(OFFER_SLUG) @BindsInstance offerSlug: String?): Builder

        fun offerName(@Named(OFFER_NAME) @BindsInstance offerName: String?): Builder

        fun bannerName(@Named(BANNER_NAME) @BindsInstance bannerName: String?): Builder

        /**
         * The component declares no modules, so every other presenter dependency must be exposed
         * by this component or be constructor-injectable.
         */
        fun useCasesComponent(useCasesComponent: UseCasesComponent): Builder

        fun build(): DealDetailsComponent
    }

    companion object {
        const val OFFER_ID = "offer_id"
        const val OFFER_SLUG = "offer_slug"
        const val OFFER_NAME = "offer_name"
        const val BANNER_NAME = "banner_name"
    }
}
