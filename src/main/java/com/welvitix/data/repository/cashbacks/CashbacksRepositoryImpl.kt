/*
 * Fetches cashback suggests, store searches, categories and category store pages, and maps the API
 * DTOs to domain models. Unlike the banner and booking repositories, there is no flavor branch or
 * composeResponseBodyV4 step. Each Single's value from CashbacksApi is mapped directly.
 */
package com.welvitix.data.repository.cashbacks

import com.welvitix.common.model.Batch
import com.welvitix.common.model.cashback.InternetCategory
import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.common.repository.CashbacksRepository
import com.welvitix.data.model.mapper.cashback.toCashbackCategoryList
import com.welvitix.data.model.mapper.cashback.toCashbackStore
import com.welvitix.data.model.mapper.cashback.toCashbackSuggest
import com.welvitix.data.net.api.CashbacksApi

import io.reactivex.Single

class CashbacksRepositoryImpl(
    private val restApi: CashbacksApi
) : CashbacksRepository {

    override fun searchSuggests(query: String): Single<List<String>> {
        return restApi.searchSuggests(query).map { it.map { dto -> dto.toCashbackSuggest() } }
    }

    /**
     * The query and page go to the API unchanged, and every store DTO is converted one by one.
     */
    override fun searchCashbackStores(
        query: String,
        page: Int
    ): Single<List<InternetStore>> {
        return restApi
            .searchCashbackStores(query, page)
            .map { it.map { dto -> dto.toCashbackStore() } }
    }

    /**
     * The whole response goes to toCashbackCategoryList in one step rather than item by item.
     */
    override fun getCategories(): Single<List<InternetCategory>> {
        return restApi.getCategories().map { it.toCashbackCategoryList() }
    }

    override fun getCashbackStores(
        categoryId: String,
        page: Int
    ): Single<Batch<InternetStore>> {
        // The count given to Batch is dto.size, the length of this page's list. A page of 20
        // stores gives Batch(stores, 20), whatever the total across pages.
        return restApi.getCashbackStores(categoryId, page).map { dto ->
            Batch(dto.map { it.toCashbackStore() }, dto.size)
        }
    }

    override fun getCashbackStoreByName(name: String): Single<InternetStore> {
        return restApi.getCashbackStoreByName(name).map { it.toCashbackStore() }
    }
}
