/*
 * Bundles categories, receipt stores, internet stores and banners into one immutable value whose
 * data-class equality compares all four lists.
 */
package com.welvitix.common.model.cashback

import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.category.Category

data class CashbackDataModel(
    val categories: List<Category>,
    val receiptStores: List<ReceiptStore>,
    val internetStores: List<InternetStore>,
    val banners: List<Banner>
)
