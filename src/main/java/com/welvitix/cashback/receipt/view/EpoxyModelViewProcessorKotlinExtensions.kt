/*
 * Kotlin helpers that let an Epoxy model-building block add a grid or list receipt store model,
 * configuring it inside the given lambda.
 */
package com.welvitix.cashback.receipt.view

import com.airbnb.epoxy.ModelCollector

@Suppress("unused")
inline fun ModelCollector.receiptStoreViewG(modelInitializer: ReceiptStoreViewGModelBuilder.() -> Unit) {
    add(ReceiptStoreViewGModel_().apply(modelInitializer))
}

@Suppress("unused")
inline fun ModelCollector.receiptStoreViewL(modelInitializer: ReceiptStoreViewLModelBuilder.() -> Unit) {
    add(ReceiptStoreViewLModel_().apply(modelInitializer))
}
