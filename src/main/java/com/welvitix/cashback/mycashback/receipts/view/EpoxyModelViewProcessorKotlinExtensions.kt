/*
 * Kotlin builders that let an Epoxy controller declare balance and receipt rows inline with their
 * props.
 */
package com.welvitix.cashback.mycashback.receipts.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.balanceView(modelInitializer: BalanceViewModelBuilder.() -> Unit) {
    add(BalanceViewModel_().apply(modelInitializer))
}

fun ModelCollector.receiptView(modelInitializer: ReceiptViewModelBuilder.() -> Unit) {
    add(ReceiptViewModel_().apply(modelInitializer))
}
