/*
 * Holds the cashback screen's display data: mapped categories, plus receipt stores, internet
 * stores and banners kept as they arrive.
 */
package com.welvitix.cashback.viewmodel

import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.common.model.cashback.ReceiptStore
import com.welvitix.core.viewmodel.CategoryViewModel

data class CashbackViewModel(
    val categories: List<CategoryViewModel>,
    val receiptStores: List<ReceiptStore>,
    val internetStores: List<InternetStore>,
    val banners: List<Banner>
)
