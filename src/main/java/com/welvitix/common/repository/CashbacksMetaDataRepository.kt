/*
 * Holds per-category view state for cashback lists, with each value saved and read by categoryId,
 * plus one selected category that may be null.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.cashback.InternetCategory

interface CashbacksMetaDataRepository {

    fun saveRecyclerViewState(categoryId: String, byteArray: ByteArray)
    fun getRecyclerViewDy(categoryId: String): ByteArray

    fun saveDisplayMode(categoryId: String, displayMode: String)
    fun getDisplayMode(categoryId: String): String

    fun savePageForCategory(categoryId: String, page: Int)
    fun getPageForCategory(categoryId: String): Int

    fun saveSelectedCategory(category: InternetCategory?)
    fun getSelectedCategory(): InternetCategory?

}
