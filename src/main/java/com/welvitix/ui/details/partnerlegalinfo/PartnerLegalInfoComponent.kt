/*
 * A Dagger component scoped to one screen that builds the partner legal info presenter. The view
 * and the legal info list are bound at creation, and the rest comes from UseCasesComponent.
 */
package com.welvitix.ui.details.partnerlegalinfo

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.di.PerScreenScope
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface PartnerLegalInfoComponent {
    val presenter: PartnerLegalInfoPresenter

    @Component.Factory
    interface Factory {
        /**
         * JvmWildcard makes the bound list type match the presenter's constructor parameter, so
         * Dagger can resolve it.
         */
        fun create(
            @BindsInstance
            view: PartnerLegalInfoView,
            @BindsInstance
            partnerLegalInfo: List<@JvmWildcard DealOffer.PartnerLegalInfo>,
            useCasesComponent: UseCasesComponent
        ): PartnerLegalInfoComponent
    }
}
