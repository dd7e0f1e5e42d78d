/*
 * Lets Epoxy builders add a configured InternetStoreInfoView model through a Kotlin DSL call.
 */
package com.welvitix.cashback.internet.details.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.internetStoreInfoView(modelInitializer: InternetStoreInfoViewModelBuilder.() -> Unit) {
    add(InternetStoreInfoViewModel_().apply(modelInitializer))
}
