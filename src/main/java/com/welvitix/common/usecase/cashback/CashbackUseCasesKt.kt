/*
 * Constants for the cashback feature: the store-list request path with its expanded fields,
 * display titles for the root categories and the "all" items, and the category type strings.
 */
@file:JvmName("CashbackUseCasesKt")

package com.welvitix.common.usecase.cashback

const val CASHBACK_STORES_METHOD_NAME = "store?expand=activeCashback,logoUrl&pagination=1"

internal const val BY_INTERNET = "В интернете"
internal const val BY_RECEIPT = "По чекам"
internal const val ALL_SUGGESTIONS = "Все предложения"
internal const val ALL = "Все"

internal const val INTERNET_TYPE = "internet"
internal const val RECEIPT_TYPE = "receipt"
