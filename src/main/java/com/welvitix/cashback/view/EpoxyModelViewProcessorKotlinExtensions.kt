/*
 * Kotlin DSL helpers for Epoxy. Each one creates the matching generated model, applies the
 * caller's configuration block to it and adds it to the collector, so the lambda sets the props
 * before the model is added.
 */
package com.welvitix.cashback.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.cashbackSubCategoriesHeaderView(modelInitializer: CashbackSubCategoriesHeaderViewModelBuilder.() -> Unit) {
  add(CashbackSubCategoriesHeaderViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.headerStockView(modelInitializer: HeaderStockViewModelBuilder.() -> Unit) {
  add(HeaderStockViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.stockView(modelInitializer: StockViewModelBuilder.() -> Unit) {
  add(StockViewModel_().apply(modelInitializer))
}
