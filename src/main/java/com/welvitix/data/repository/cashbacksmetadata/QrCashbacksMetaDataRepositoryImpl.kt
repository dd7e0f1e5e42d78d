/*
 * Holds the same kind of in-memory browsing state as the internet cashback repository, but for
 * receipt categories: the selected ReceiptCategory and, for each category id, a page, a saved byte
 * array and a display mode. The fields sit in the companion object, so every instance shares one
 * copy that is lost when the process ends. A category id that was never saved reads back as page 1
 * and an empty array.
 */
package com.welvitix.data.repository.cashbacksmetadata

import com.welvitix.common.model.cashback.ReceiptCategory
import com.welvitix.common.repository.QrCashbacksMetaDataRepository

class QrCashbacksMetaDataRepositoryImpl : QrCashbacksMetaDataRepository {
    override fun saveSelectedCategory(category: ReceiptCategory?) {
        selectedCategory = category
    }

    override fun getSelectedCategory(): ReceiptCategory? = selectedCategory

    override fun savePageForCategory(categoryId: String, page: Int) {
        pages[categoryId] = page
    }

    override fun getPageForCategory(categoryId: String): Int = pages[categoryId] ?: 1

    override fun saveRecyclerViewState(categoryId: String, byteArray: ByteArray) {
        recyclerStates[categoryId] = byteArray
    }

    override fun getRecyclerViewState(categoryId: String): ByteArray {
        return recyclerStates[categoryId] ?: ByteArray(0)
    }

    override fun saveDisplayMode(categoryId: String, displayMode: String) {
        displayModes[categoryId] = displayMode
    }

    override fun getDisplayMode(categoryId: String): String {
        return displayModes[categoryId] ?: ""
    }

    companion object {
        private var selectedCategory: ReceiptCategory? = null
        private val pages: HashMap<String, Int> = HashMap()
        private val recyclerStates: HashMap<String, ByteArray> = HashMap()
        private val displayModes: HashMap<String, String> = HashMap()
    }
}
