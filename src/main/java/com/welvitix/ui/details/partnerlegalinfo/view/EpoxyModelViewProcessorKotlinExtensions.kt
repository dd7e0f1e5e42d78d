/*
 * Epoxy DSL helpers: each one creates a generated view model, applies the caller's builder block
 * to it and adds it to the collector.
 */
package com.welvitix.ui.details.partnerlegalinfo.view

fun com.airbnb.epoxy.ModelCollector.headerView(modelInitializer: HeaderViewModelBuilder.() -> kotlin.Unit) {
    add(
        HeaderViewModel_()
            .also(modelInitializer)
    )
}

fun com.airbnb.epoxy.ModelCollector.legalInfoView(modelInitializer: LegalInfoViewModelBuilder.() -> kotlin.Unit) {
    add(
        LegalInfoViewModel_()
            .also(modelInitializer)
    )
}
