/*
 * Read-only access to cashback categories, search suggestions and stores, all asynchronous through
 * Single.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.Batch
import com.welvitix.common.model.cashback.InternetCategory
import com.welvitix.common.model.cashback.InternetStore
import io.reactivex.Single

interface CashbacksRepository {
    fun getCategories(): Single<List<InternetCategory>>
    fun searchSuggests(query: String): Single<List<String>>
    fun searchCashbackStores(query: String, page: Int): Single<List<InternetStore>>
    /**
     * Unlike search, listing by category wraps its page in a Batch rather than a plain List.
     */
    fun getCashbackStores(categoryId: String, page: Int): Single<Batch<InternetStore>>
    fun getCashbackStoreByName(name: String): Single<InternetStore>
}
