/*
 * Builds a CashbackViewModel from the data model, converting only the categories and passing the
 * store and banner lists through unchanged.
 */
package com.welvitix.cashback.viewmodel.mapper

import com.welvitix.cashback.viewmodel.CashbackViewModel
import com.welvitix.common.model.cashback.CashbackDataModel
import com.welvitix.core.viewmodel.mapper.toCategoryViewModelList

fun CashbackDataModel.toCashbackViewModel() =
    CashbackViewModel(
        categories.toCategoryViewModelList(),
        receiptStores,
        internetStores,
        banners
    )
