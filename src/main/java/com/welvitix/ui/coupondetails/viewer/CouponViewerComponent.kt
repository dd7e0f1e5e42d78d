/*
 * Binds the view, the router and two plain Strings for the PDF viewer. The Strings are told apart
 * only by their @Named qualifiers, and the presenter uses the same constants to request them.
 */
package com.welvitix.ui.coupondetails.viewer

import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named

@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface CouponViewerComponent {

    val presenter: CouponViewerPresenter

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance view: CouponViewerView,
            @BindsInstance router: NavigationRouter,
            @BindsInstance @Named(PDF_FILE_PATH) pdfFilePath: String,
            @BindsInstance @Named(CHOOSER_TITLE) chooserTitle: String,
            useCases: UseCasesComponent
        ): CouponViewerComponent
    }

    companion object {
        /**
         * Qualifier names; the component and the presenter match only while both use these
         * constants.
         */
        const val PDF_FILE_PATH = "pdf_file_path"
        const val CHOOSER_TITLE = "chooser_title"
    }
}
