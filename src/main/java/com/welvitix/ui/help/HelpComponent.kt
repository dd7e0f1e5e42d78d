/*
 * Declares the Dagger graph for the help screen; it takes use cases from UseCasesComponent and
 * exposes the presenter it assembles.
 */
package com.welvitix.ui.help

import com.welvitix.common.model.cashback.Receipt
import com.welvitix.common.model.cashback.ReceiptOnCheck
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(
    dependencies = [
        UseCasesComponent::class
    ]
)
interface HelpComponent {
    val presenter: HelpPresenter

    @Component.Factory
    interface Factory {
        /**
         * Binds the view, router and screen inputs as instances; receipt, list and text are
         * nullable because each launch supplies at most one.
         */
        fun create(
            @BindsInstance view: HelpView,
            @BindsInstance router: NavigationRouter,
            @BindsInstance receipt: Receipt?,
            @BindsInstance receiptsOnCheck: List<ReceiptOnCheck>?,
            @BindsInstance additionalInfo: String?,
            useCasesComponent: UseCasesComponent
        ): HelpComponent
    }
}
