/*
 * Pages a text search for deal offers, with optional category, location, gender and sort type and
 * direction. setup stores these values and must run before getPage or getSearchParams, because
 * cityId is lateinit. getPage calls dealOffersSearchWithCategory and wraps each result in a
 * SearchBatch that keeps the categories the search found. The page counter is kept in
 * SearchRepository under categoryId, or an empty key if there is none. The BySlug methods only
 * delegate, since this search has no slug.
 */
package com.welvitix.data.repository.paged

import com.welvitix.common.model.Batch
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.search.SearchBatch
import com.welvitix.common.model.user.Gender
import com.welvitix.common.repository.HttpCacheRepository
import com.welvitix.common.repository.SearchRepository
import com.welvitix.common.repository.paged.SearchPagedRepository
import com.welvitix.common.repository.paged.ident.SearchPageIdent
import com.welvitix.data.model.isFrendiFlavor
import io.reactivex.Single

internal class SearchPagedRepositoryImpl(
    @Suppress("SpellCheckingInspection") private val httpCacheRepository: HttpCacheRepository, private val searchRepository: SearchRepository, private val appKey: String
) : SearchPagedRepository() {

    private var id: String? = null
    private var session: String? = null
    private lateinit var cityId: String
    private var categoryId: String? = null
    private var query: String? = null
    private var latitude: Float? = null
    private var longitude: Float? = null
    private var gender: Gender? = null
    private var isShowFreeCoupon = false
    /**
     * Changes only the path that getMethodName reports, not the request that getPage makes.
     */
    private var isAlternativeSearch = false
    private var sortType: String? = null
    private var sortDirection: String? = null

    /**
     * Подготовка пейджера для дальнейшей работы.
     */
    override fun setup(
        id: String?, session: String?, cityId: String, isShowFreeCoupon: Boolean, isAlternativeSearch: Boolean, categoryId: String?, query: String?, latitude: Float?, longitude: Float?, sortType: String?, sortDirection: String?, gender: Gender?
    ) {
        this.id = id
        this.session = session
        this.cityId = cityId
        this.categoryId = categoryId
        this.isShowFreeCoupon = isShowFreeCoupon
        this.isAlternativeSearch = isAlternativeSearch
        this.query = query
        this.latitude = latitude
        this.longitude = longitude
        this.sortType = sortType
        this.sortDirection = sortDirection
        this.gender = gender
    }

    override fun getCachedUrls(): List<String> {
        return httpCacheRepository.getCachedUrls()
    }

    /**
     * Сохранение идентификатора страницы.
     */
    override fun saveNextPageIdent(pageIdent: SearchPageIdent) {
        // This calls the same counter methods as the filtered search, so both use one counter
        // whenever they pass the same category id.
        searchRepository.setCurrentPageForCategory(categoryId ?: "", pageIdent.page)
    }

    override fun saveNextPageIdentBySlug(pageIdent: SearchPageIdent) {
        saveNextPageIdent(pageIdent)
    }

    /**
     * Получение идентификатора первой/следующей страницы.
     */
    override fun getNextPageIdent(): SearchPageIdent {
        return SearchPageIdent(
            searchRepository.getCurrentPageForCategory(categoryId ?: ""), PAGE_SIZE
        )
    }

    override fun getNextPageIdentBySlug(): SearchPageIdent {
        return getNextPageIdent()
    }

    override fun getFirstPageIdent(): SearchPageIdent {
        // Paging starts at 0 here, while the filtered search starts at 1; getNextPageIdent returns
        // the saved counter unchanged.
        return SearchPageIdent(0, PAGE_SIZE)
    }

    override fun getFirstPageIdentBySlug(): SearchPageIdent {
        return getFirstPageIdent()
    }

    /**
     * Получение страницы выборки данных.
     */
    override fun getPage(pageIdent: SearchPageIdent): Single<Batch<DealOffer>> {
        // Each result is destructured into the batch and the found categories. The explicit type
        // argument on map types the Single as Batch<DealOffer>, as the override requires, while
        // the items it carries are SearchBatch instances.
        return searchRepository.dealOffersSearchWithCategory(
            query = query, cityId = cityId, categoryIds = categoryId, count = PAGE_SIZE, page = pageIdent.page, sortType = sortType, sortDirection = sortDirection, latitude = latitude, longitude = longitude, gender = gender, isShowFreeCoupon = isShowFreeCoupon
        ).map<Batch<DealOffer>> { (batch, foundedCategories) -> SearchBatch(batch.data, batch.totalCount, foundedCategories) }
    }

    override fun getMethodName(): String {
        // Gives four paths: the alternative search uses hyphenated names, and only the non-frendi
        // flavor adds a trailing slash.
        return if (isFrendiFlavor()) {
            if (isAlternativeSearch) {
                "search/get-search-results"
            } else {
                "search/getSearchResults"
            }
        } else {
            if (isAlternativeSearch) {
                "search/get-search-results/"
            } else {
                "search/getSearchResults/"
            }
        }
    }

    /**
     * @return Лист с параметрами поиска
     */
    override fun getSearchParams(): List<String> {
        // Unless both id and session are set, key is left out too; the query goes out as q in both
        // cases.
        return if (id == null || session == null) {
            listOf("city=$cityId", "q=$query", "category=$categoryId")
        } else {
            listOf(
                "id=$id", "session=$session", "key=$appKey", "city=$cityId", "q=$query", "category=$categoryId"
            )
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
