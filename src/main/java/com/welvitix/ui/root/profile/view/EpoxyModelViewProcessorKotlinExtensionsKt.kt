/*
 * Gives each profile row view a builder-style function on Epoxy's ModelCollector, so code building
 * an Epoxy model list can declare rows by name. Every function follows the same path. It
 * constructs a fresh generated model, lets the caller's lambda configure it through the builder
 * interface, then adds it to the collector.
 */
package com.welvitix.ui.root.profile.view

import com.airbnb.epoxy.ModelCollector

/**
 * The lambda runs before add, so the id and props must be set inside it, since Epoxy expects an id
 * before a model is added. Each call creates a new model, so calling twice adds two rows.
 */
fun ModelCollector.balanceView(modelInitializer: BalanceViewModelBuilder.() -> Unit) {
  add(BalanceViewModel_().apply { modelInitializer() })
}

fun ModelCollector.chatView(modelInitializer: ChatViewModelBuilder.() -> Unit) {
  add(ChatViewModel_().apply { modelInitializer() })
}

fun ModelCollector.cityView(modelInitializer: CityViewModelBuilder.() -> Unit) {
  add(CityViewModel_().apply { modelInitializer() })
}

fun ModelCollector.couponView(modelInitializer: CouponViewModelBuilder.() -> Unit) {
  add(CouponViewModel_().apply { modelInitializer() })
}

fun ModelCollector.couponsCategoriesView(modelInitializer: CouponsCategoriesViewModelBuilder.() -> Unit) {
  add(CouponsCategoriesViewModel_().apply { modelInitializer() })
}

fun ModelCollector.emptyCouponesView(modelInitializer: EmptyCouponesViewModelBuilder.() -> Unit) {
  add(EmptyCouponesViewModel_().apply { modelInitializer() })
}

fun ModelCollector.favoritesView(modelInitializer: FavoritesViewModelBuilder.() -> Unit) {
  add(FavoritesViewModel_().apply { modelInitializer() })
}

fun ModelCollector.headerView(modelInitializer: HeaderViewModelBuilder.() -> Unit) {
  add(HeaderViewModel_().apply { modelInitializer() })
}

fun ModelCollector.needAuthView(modelInitializer: NeedAuthViewModelBuilder.() -> Unit) {
  add(NeedAuthViewModel_().apply { modelInitializer() })
}

fun ModelCollector.operationHistoryTypesView(modelInitializer: OperationHistoryTypesViewModelBuilder.() -> Unit) {
  add(OperationHistoryTypesViewModel_().apply { modelInitializer() })
}

fun ModelCollector.operationsHistoryView(modelInitializer: OperationsHistoryViewModelBuilder.() -> Unit) {
  add(OperationsHistoryViewModel_().apply { modelInitializer() })
}

fun ModelCollector.transactionView(modelInitializer: TransactionViewModelBuilder.() -> Unit) {
  add(TransactionViewModel_().apply { modelInitializer() })
}

fun ModelCollector.userDataView(modelInitializer: UserDataViewModelBuilder.() -> Unit) {
  add(UserDataViewModel_().apply { modelInitializer() })
}
