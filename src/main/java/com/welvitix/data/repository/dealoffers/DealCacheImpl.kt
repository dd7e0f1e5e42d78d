/*
 * Backs DealCache with a private SharedPreferences file. Page numbers are stored as ints and list
 * state as Base64 text, under keys made of a prefix plus the category id or slug. Every write uses
 * apply(), so it is queued asynchronously and not committed before the method returns.
 */
package com.welvitix.data.repository.dealoffers

import android.content.Context
import android.util.Base64

class DealCacheImpl(context: Context) : DealCache {

    private val preferences = context.getSharedPreferences(DEAL_CACHE_PREF_NAME, Context.MODE_PRIVATE)

    @Synchronized
    override fun getCurrentPageForCategory(categoryId: String): Int =
            preferences.getInt(categoryId.withStartIndexPrefix(), 1)

    @Synchronized
    override fun getCurrentPageForCategoryBySlug(slug: String): Int =
        preferences.getInt(slug.withStartIndexPrefix(), 1)

    @Synchronized
    override fun saveCurrentPageForCategory(categoryId: String, startIndex: Int) {
        preferences.edit().putInt(categoryId.withStartIndexPrefix(), startIndex).apply()
    }

    override fun saveCurrentPageForCategoryBySlug(slug: String, startIndex: Int) {
        preferences.edit().putInt(slug.withStartIndexPrefix(), startIndex).apply()
    }

    @Synchronized
    override fun saveListState(categoryId: String, byteArray: ByteArray) {
        val encodedBytes = Base64.encodeToString(byteArray, Base64.DEFAULT)
        preferences.edit().putString(categoryId.withListStatePrefix(), encodedBytes).apply()
    }

    @Synchronized
    override fun getListState(categoryId: String): ByteArray {
        val listStateString = preferences.getString(categoryId.withListStatePrefix(), null)
        // A missing entry yields an empty array rather than null, so callers must treat zero
        // length as no saved state.
        return listStateString?.let { Base64.decode(it, Base64.DEFAULT) } ?: byteArrayOf()
    }

    @Synchronized
    override fun clear() {
        // Removes every key in the file, including page numbers and list states for all
        // categories.
        preferences.edit().clear().apply()
    }

    companion object {
        private const val DEAL_CACHE_PREF_NAME = "deal_cache"

        private const val START_INDEX = "start_index"
        private const val LIST_STATE = "list_state"

        /**
         * For example, id "42" becomes "start_index_42". Ids and slugs get the same prefix, so a
         * slug equal to an id reads and writes the same entry.
         */
        private fun String.withStartIndexPrefix(): String {
            return "${START_INDEX}_$this"
        }

        private fun String.withListStatePrefix(): String {
            return "${LIST_STATE}_$this"
        }
    }
}
