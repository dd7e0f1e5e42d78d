/*
 * Adds a Kotlin builder so receipt-on-check Epoxy models can be declared inline.
 */
package com.welvitix.cashback.mycashback.receipts.oncheck.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.receiptOnCheckView(modelInitializer: ReceiptOnCheckViewModelBuilder.() -> Unit) {
    add(ReceiptOnCheckViewModel_().apply(modelInitializer))
}
