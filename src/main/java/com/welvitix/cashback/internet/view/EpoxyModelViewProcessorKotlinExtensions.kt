/*
 * Lets Epoxy building code create a grid or list store model, configure it through the lambda, and
 * add it in one call.
 */
package com.welvitix.cashback.internet.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.internetStoreViewG(modelInitializer: InternetStoreViewGModelBuilder.() -> Unit) {
    add(InternetStoreViewGModel_().also(modelInitializer))
}
fun ModelCollector.internetStoreViewL(modelInitializer: InternetStoreViewLModelBuilder.() -> Unit) {
    add(InternetStoreViewLModel_().also(modelInitializer))
}
