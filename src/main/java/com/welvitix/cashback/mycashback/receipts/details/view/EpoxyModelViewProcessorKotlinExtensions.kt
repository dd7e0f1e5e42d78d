/*
 * Adds one builder function per row type to Epoxy's ModelCollector, so the receipt details
 * controller can declare rows as blocks inside buildModels. Each call creates a new model of the
 * matching type, applies the caller's block to set its id and props, and then adds that model to
 * the collector.
 */
package com.welvitix.cashback.mycashback.receipts.details.view

import com.airbnb.epoxy.ModelCollector

// region common
inline fun ModelCollector.receiptDataItemView(
  modelInitializer: ReceiptDataItemViewModelBuilder.() -> Unit,
) = add(ReceiptDataItemViewModel_().apply(modelInitializer))

inline fun ModelCollector.qrCashbackStoreView(
  modelInitializer: QrCashbackStoreViewModelBuilder.() -> Unit,
) = add(QrCashbackStoreViewModel_().apply(modelInitializer))

inline fun ModelCollector.toSupportButton(
  modelInitializer: ToSupportButtonModelBuilder.() -> Unit,
) = add(ToSupportButtonModel_().apply(modelInitializer))

inline fun ModelCollector.totalPriceView(
  modelInitializer: TotalPriceViewModelBuilder.() -> Unit,
) = add(TotalPriceViewModel_().apply(modelInitializer))

inline fun ModelCollector.receiptHeaderView(
  modelInitializer: ReceiptHeaderViewModelBuilder.() -> Unit,
) = add(ReceiptHeaderViewModel_().apply(modelInitializer))
// endregion common
