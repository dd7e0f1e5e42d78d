/*
 * Serves paged deal offers for a filtered catalog or search screen. The caller must run setup
 * first: it stores the city, category, slug, query, filter, location and flags that every later
 * call reads, and cityId is lateinit. getPage chooses one of four SearchRepository requests. The
 * choice depends on whether a filter is set and whether the slug may use the elastic catalog. The
 * page counter is kept in SearchRepository, keyed by category id or by slug, not in this object.
 */
package com.welvitix.data.repository.paged

import com.welvitix.common.model.Batch
import com.welvitix.common.model.filters.Filter
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.user.Gender
import com.welvitix.common.repository.HttpCacheRepository
import com.welvitix.common.repository.SearchRepository
import com.welvitix.common.repository.paged.FilteredSearchPagedRepository
import com.welvitix.common.repository.paged.ident.FilteredSearchPageIdent
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.data.model.isFrendiFlavor
import io.reactivex.Single

internal class FilteredSearchPagedRepositoryImpl(
    private val httpCacheRepository: HttpCacheRepository,
    private val featureToggleUseCases: FeatureToggleUseCases,
    private val searchRepository: SearchRepository,
    private val appKey: String
) : FilteredSearchPagedRepository() {

    private var id: String? = null
    private var session: String? = null
    private var query: String? = null
    private var categorySlug: String? = null
    private var categoryId: String? = null
    private var latitude: Float? = null
    private var longitude: Float? = null
    private var gender: Gender? = null
    /**
     * Both flags stay false until setup runs; hotelsEnabled only changes which slugs
     * checkSlugValid rejects.
     */
    private var isShowFreeCoupon = false
    private var hotelsEnabled = false

    private var filter: Filter? = null
    /**
     * Assigned only in setup, so getPage or getSearchParams called earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cityId: String

    /**
     * Подготовка репозитория для дальнейшей работы.
     */
    override fun setup(
        id: String?,
        session: String?,
        cityId: String,
        isShowFreeCoupon: Boolean,
        categoryId: String?,
        categorySlug: String?,
        query: String?,
        filter: Filter?,
        latitude: Float?,
        longitude: Float?,
        gender: Gender?,
        hotelsEnabled: Boolean
    ) {
        this.id = id
        this.session = session
        this.cityId = cityId
        this.categoryId = categoryId
        // An explicit slug wins over the filter's slug. If both are null, getPage takes an
        // id-based request and the BySlug page methods fall back to category ids.
        this.categorySlug = categorySlug ?: filter?.categorySlug
        this.isShowFreeCoupon = isShowFreeCoupon
        this.query = query
        this.filter = filter
        this.latitude = latitude
        this.longitude = longitude
        this.gender = gender
        this.hotelsEnabled = hotelsEnabled
    }

    override fun getCachedUrls(): List<String> {
        return httpCacheRepository.getCachedUrls()
    }

    /**
     * Сохранение идентификатора страницы.
     */
    override fun saveNextPageIdent(pageIdent: FilteredSearchPageIdent) {
        // The key falls back from categoryId to filter.categoryId to an empty string, so every
        // search with neither id shares one counter. getNextPageIdent uses the same chain and must
        // stay in step with it.
        searchRepository.setCurrentPageForCategory(
            categoryId ?: filter?.categoryId ?: "",
            pageIdent.page
        )
    }

    override fun saveNextPageIdentBySlug(pageIdent: FilteredSearchPageIdent) {
        // With no slug the categoryId counter is stored, which getNextPageIdentBySlug then reads
        // instead.
        val slug = categorySlug
        if (slug != null) {
            searchRepository.setCurrentPageForCategoryBySlug(slug, pageIdent.page)
        } else {
            saveNextPageIdent(pageIdent)
        }
    }

    /**
     * Получение идентификатора первой/следующей страницы.
     */
    override fun getNextPageIdent(): FilteredSearchPageIdent {
        val currentPage = searchRepository.getCurrentPageForCategory(
            categoryId ?: filter?.categoryId ?: ""
        )
        return FilteredSearchPageIdent(currentPage, PAGE_SIZE)
    }

    override fun getNextPageIdentBySlug(): FilteredSearchPageIdent {
        return if (categorySlug != null) {
            // The !! is needed because categorySlug is a mutable property that Kotlin cannot
            // smart-cast, even though the line above checked it for null.
            val currentPage = searchRepository.getCurrentPageForCategoryBySlug(categorySlug!!)
            FilteredSearchPageIdent(currentPage, PAGE_SIZE)
        } else {
            getNextPageIdent()
        }
    }

    override fun getFirstPageIdent(): FilteredSearchPageIdent {
        // Pages start at 1, as FilteredSearchPageIdent.first and the saved page counter do.
        return FilteredSearchPageIdent(1, PAGE_SIZE)
    }

    override fun getFirstPageIdentBySlug(): FilteredSearchPageIdent {
        return FilteredSearchPageIdent(1, PAGE_SIZE)
    }

    /**
     * Получение страницы выборки данных.
     */
    override fun getPage(pageIdent: FilteredSearchPageIdent): Single<Batch<DealOffer>> {
        // The elastic catalog is used only when the slug is non-blank, passes checkSlugValid and
        // the toggle is on; otherwise the presence of a filter picks the request.
        return filter?.let { checkedFilter ->
            if (categorySlug.isNullOrBlank().not() &&
                checkSlugValid(categorySlug.orEmpty()) &&
                featureToggleUseCases.isElasticCatalogEnabled()
            ) {
                // This is the only elastic call that forwards a sort, the filter's sortId; the
                // filter-less branch below passes null.
                searchRepository.getPopularDealsElasticCatalog(
                    categorySlug.takeIf { it.isNullOrBlank().not() } ?: (checkedFilter.categorySlug ?: ""),
                    checkedFilter.sortId,
                    pageIdent.page
                )
            } else {
                // Built from the filter's fields, with the current-city checkbox sent as 1 or 0.
                // No count is passed here, unlike in dealOffersSearch below.
                searchRepository.dealOffersByFilters(
                    query = query,
                    page = pageIdent.page,
                    cityId = cityId,
                    category = checkedFilter.categoryId,
                    metros = checkedFilter.getMetroIds(),
                    onlyCurrCity = if (checkedFilter.isCurrentCityChecked) 1 else 0,
                    minPrice = checkedFilter.minPrice,
                    maxPrice = checkedFilter.maxPrice,
                    sortType = checkedFilter.sortId,
                    latitude = latitude,
                    longitude = longitude,
                    isShowFreeCoupon = isShowFreeCoupon,
                    gender = gender
                )
            }
        } ?: run {
            if (categorySlug.isNullOrBlank().not() &&
                checkSlugValid(categorySlug.orEmpty()) &&
                featureToggleUseCases.isElasticCatalogEnabled()
            ) {
                searchRepository.getPopularDealsElasticCatalog(
                    categorySlug.orEmpty(),
                    null,
                    pageIdent.page
                )
            } else {
                // Used when there is neither a filter nor an eligible slug; this is the only
                // request in getPage that sends PAGE_SIZE as count.
                searchRepository.dealOffersSearch(
                    query = query,
                    cityId = cityId,
                    categoryIds = categoryId,
                    count = PAGE_SIZE,
                    page = pageIdent.page,
                    latitude = latitude,
                    longitude = longitude,
                    isShowFreeCoupon = isShowFreeCoupon,
                    gender = gender
                )
            }
        }
    }

    /**
     * Builds the forbidden path fragments for the current settings and accepts the slug only if it
     * contains none of them; an empty list accepts everything. Example: with hotelsEnabled false,
     * "/hotels/spb/" contains "/hotels/", so it is rejected and getPage falls back to an id-based
     * request.
     */
    private fun checkSlugValid(slug: String): Boolean {
        return listOfNotNull(
            "/hotels/".takeIf { !hotelsEnabled },
            "/tours/".takeIf { !hotelsEnabled },
            "/getaways/".takeIf { isFrendiFlavor() })
            .all { s -> !slug.contains(s) }
    }

    override fun getMethodName(): String {
        // Only the frendi flavor drops the trailing slash.
        return if (isFrendiFlavor()) {
            "search/getSearchResults"
        } else {
            "search/getSearchResults/"
        }
    }

    override fun getSearchParams(): List<String> {
        // id, session and key are sent only when both id and session are set; otherwise just city
        // and category go out.
        return if (id == null || session == null) {
            listOf(
                "city=$cityId",
                "category=$categoryId"
            )
        } else {
            listOf("id=$id", "session=$session", "key=$appKey", "city=$cityId", "category=$categoryId")
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
