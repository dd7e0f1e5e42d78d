/*
 * Kotlin DSL helpers that create a fresh Epoxy model, let the caller configure it through its
 * builder, and only then add it to the collector.
 */
package com.welvitix.cashback.mycashback.orders.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.cashbackOrderView(modelInitializer: CashbackOrderViewModelBuilder.() -> Unit) {
    CashbackOrderViewModel_().run {
        modelInitializer()
        this@cashbackOrderView.add(this)
    }
}

fun ModelCollector.cashbackBalanceView(modelInitializer: CashbackBalanceViewModelBuilder.() -> Unit) {
    CashbackBalanceViewModel_().run {
        modelInitializer()
        this@cashbackBalanceView.add(this)
    }
}
