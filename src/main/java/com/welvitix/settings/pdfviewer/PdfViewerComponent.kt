/*
 * Dagger component, scoped per screen, that builds a PdfViewerPresenter from three inputs: the
 * view and OfferType bound when the component is created, and the use cases exposed by
 * IUseCaseComponent.
 */
package com.welvitix.settings.pdfviewer

import com.welvitix.common.usecase.pdfoffer.OfferType
import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope

import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(
    dependencies = [IUseCaseComponent::class]
)
interface PdfViewerComponent {

    fun getPresenter(): PdfViewerPresenter

    @Component.Factory
    interface Factory {
        /**
         * Both bound instances become injectable into the presenter's constructor.
         */
        fun create(
            @BindsInstance view: PdfViewerView,
            @BindsInstance offerType: OfferType,
            useCasesComponent: IUseCaseComponent
        ): PdfViewerComponent
    }
}
