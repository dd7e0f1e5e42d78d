/*
 * Contract for persisting, per deal category, a current page number and an opaque byte list state,
 * looked up by category id or by slug.
 */
package com.welvitix.data.repository.dealoffers

interface DealCache {

    fun getCurrentPageForCategory(categoryId: String): Int

    fun getCurrentPageForCategoryBySlug(slug: String): Int

    fun saveCurrentPageForCategory(categoryId: String, startIndex: Int)

    fun saveCurrentPageForCategoryBySlug(slug: String, startIndex: Int)

    fun getListState(categoryId: String): ByteArray

    fun saveListState(categoryId: String, byteArray: ByteArray)

    fun clear()
}
