/*
 * Keeps cashback browsing state in memory: the selected category, plus a page number, a saved byte
 * array and a display mode string for each category id. All state lives in companion-object
 * fields, so every instance reads and writes the same values, and it lasts only as long as the
 * process. When nothing was saved for an id, the getters fall back to page 1 and an empty array.
 */
package com.welvitix.data.repository.cashbacksmetadata

import com.welvitix.common.model.cashback.InternetCategory
import com.welvitix.common.repository.CashbacksMetaDataRepository

class CashbacksMetaDataRepositoryImpl : CashbacksMetaDataRepository {

    override fun saveSelectedCategory(category: InternetCategory?) {
        selectedCategory = category
    }

    override fun getSelectedCategory(): InternetCategory? = selectedCategory

    override fun savePageForCategory(categoryId: String, page: Int) {
        pages[categoryId] = page
    }

    override fun getPageForCategory(categoryId: String): Int = pages[categoryId] ?: 1

    override fun saveRecyclerViewState(categoryId: String, byteArray: ByteArray) {
        recyclerStates[categoryId] = byteArray
    }

    override fun getRecyclerViewDy(categoryId: String): ByteArray = recyclerStates[categoryId] ?: ByteArray(0)

    override fun saveDisplayMode(categoryId: String, displayMode: String) {
        displayModes[categoryId] = displayMode
    }

    override fun getDisplayMode(categoryId: String): String {
        return displayModes[categoryId] ?: ""
    }

    companion object {
        private var selectedCategory: InternetCategory? = null
        private val pages: HashMap<String, Int> = HashMap()
        private val recyclerStates: HashMap<String, ByteArray> = HashMap()
        private val displayModes: HashMap<String, String> = HashMap()
    }

}
