/*
 * Declares a shared request path for the cashback store list.
 */
@file:JvmName("QrCashbackUseCasesKt")

package com.welvitix.common.usecase.cashback

/**
 * The expand query parameter asks for each store's logoUrl.
 */
const val QR_CASHBACK_STORES_METHOD_NAME = "receipt-cashback?expand=logoUrl"
