/*
 * Keeps list-screen state for cashback stores: a nullable selected category, plus saved
 * scroll-state bytes, page number and display mode, each keyed by category id. All calls return
 * plain values synchronously.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.cashback.ReceiptCategory

interface QrCashbacksMetaDataRepository {
    fun saveSelectedCategory(category: ReceiptCategory?)
    fun getSelectedCategory(): ReceiptCategory?
    fun saveRecyclerViewState(categoryId: String, byteArray: ByteArray)
    fun getRecyclerViewState(categoryId: String): ByteArray
    fun getPageForCategory(categoryId: String): Int
    fun savePageForCategory(categoryId: String, page: Int)
    fun saveDisplayMode(categoryId: String, displayMode: String)
    fun getDisplayMode(categoryId: String): String
}
