/*
 * Builds the receipt details list from one receipt, its cashback items and its other items.
 * setData stores all three as one Triple and asks Epoxy to rebuild, and buildModels then emits, in
 * order, a header, a support button, an optional promo section, an optional products section and a
 * total row. Until setData is called, buildModels adds no rows.
 */
package com.welvitix.cashback.mycashback.receipts.details.view

import android.content.Context

import com.airbnb.epoxy.EpoxyController
import com.welvitix.cashback.R
import com.welvitix.common.model.cashback.Receipt
import com.welvitix.common.model.cashback.ReceiptCashbackItem
import com.welvitix.common.model.cashback.ReceiptDataItem
import com.welvitix.core.view.BoldHeaderViewModel_

private const val TO_SUPPORT_BUTTON_ID = "to_support_button"
private const val PROMO_GOODS_HEADER_ID = "promo_goods_header"
private const val PRODUCTS_HEADER_ID = "other_products_header"
private const val TOTAL_VIEW_ID = "total_view"
private const val HEADER_VIEW_ID = "header_view"

class ReceiptDetailsController(
  private val context: Context,
  private val callbacks: ReceiptDetailsControllerCallbacks,
) : EpoxyController() {
  /**
   * Holds the last data passed to setData; buildModels reads only this field, so the receipt and
   * both lists always render together.
   */
  private var trio: Triple<
      Receipt,
      List<ReceiptCashbackItem>,
      List<ReceiptDataItem>,
      > ?= null

  override fun buildModels() {
    trio?.also { (receipt, cashbackItems, notRelatedToCashbackItems) ->
      receiptHeaderView {
        id(HEADER_VIEW_ID)
        receipt(receipt)
      }

      toSupportButton {
        id(TO_SUPPORT_BUTTON_ID)
        listener {
          // The label reaches the controller's callbacks from inside the model builder block,
          // where this is the builder.
          this@ReceiptDetailsController.callbacks.toSupportClicked()
        }
      }
      // promo goods
      if (cashbackItems.isNotEmpty()) {
        BoldHeaderViewModel_()
          .id(PROMO_GOODS_HEADER_ID)
          .text(context.getString(R.string.promo_goods))
          .addTo(this)

        cashbackItems.forEach {
          qrCashbackStoreView {
            id(it.store.id)
            qrCashbackStore(it.store)
            // The placeholder is formatted only when an amount exists. Otherwise null is passed
            // and the view clears the amount.
            paymentAmount(it.paymentAmount?.let { amount ->
              this@ReceiptDetailsController.context.getString(R.string.payment_amount_placeholder, amount, it.paymentCurrencyCode)
            })
          }
          it.dataItems.forEach { dataItem ->
            receiptDataItemView {
              // Items are keyed by store id and item id together, so the same item id under two
              // stores still gives two distinct ids.
              id("store_item", "${it.store.id}", "${dataItem.id}")
              receiptDataItem(dataItem)
            }
          }
        }
      }
      // products
      if (notRelatedToCashbackItems.isNotEmpty()) {
        // With no promo section the heading names all goods in the receipt; once promo goods are
        // shown above, it names the other goods instead.
        val title = if (cashbackItems.isEmpty()) {
          context.getString(R.string.goods_in_receipt)
        } else {
          context.getString(R.string.another_goods_in_receipt)
        }
        BoldHeaderViewModel_()
          .id(PRODUCTS_HEADER_ID)
          .text(title)
          .addTo(this)

        notRelatedToCashbackItems.forEach {
          receiptDataItemView {
            // These rows key the item id under their own prefix, which keeps them apart from
            // store ids and the combined ids used above.
            id("other_item", "${it.id}")
            receiptDataItem(it)
          }
        }
      }
      totalPriceView {
        id(TOTAL_VIEW_ID)
        total(receipt.sum)
      }
    }
  }

  fun setData(trio: Triple<
      Receipt,
      List<ReceiptCashbackItem>,
      List<ReceiptDataItem>,
      >) {
    this.trio = trio
    // requestModelBuild schedules buildModels to run again with the new data.
    requestModelBuild()
  }
}
