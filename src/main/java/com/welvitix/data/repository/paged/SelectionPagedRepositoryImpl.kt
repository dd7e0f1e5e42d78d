/*
 * Serves a paged list of deal offers for one city and filter. setup stores the query state.
 * getPage chooses between the coordinate search and the plain search on SearchRepository. The page
 * position is saved and read back through SearchRepository under a key built from the city and
 * filter. setup has to run before any method that reads cityId or filter, because both are
 * lateinit and would otherwise throw. Each BySlug variant delegates straight to its plain
 * counterpart.
 */
package com.welvitix.data.repository.paged

import com.welvitix.common.model.Batch
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.user.Gender
import com.welvitix.common.repository.HttpCacheRepository
import com.welvitix.common.repository.SearchRepository
import com.welvitix.common.repository.paged.SelectionPagedRepository
import com.welvitix.common.repository.paged.ident.SelectionPageIdent
import com.welvitix.data.model.isFrendiFlavor
import io.reactivex.Single

class SelectionPagedRepositoryImpl(private val httpCacheRepository: HttpCacheRepository,
                                   private val searchRepository: SearchRepository,
                                   private val appKey: String) : SelectionPagedRepository() {

    /**
     * Overwrites every query field together, so a null passed here clears the earlier value
     * instead of keeping it.
     */
    override fun setup(id: String?,
                       session: String?,
                       cityId: String,
                       filter: String,
                       isShowFreeCoupon: Boolean,
                       latitude: Float?,
                       longitude: Float?,
                       sortType: String?,
                       sortDirection: String?,
                       gender: Gender?) {
        this.id = id
        this.session = session
        this.cityId = cityId
        this.isShowFreeCoupon = isShowFreeCoupon
        this.filter = filter
        this.latitude = latitude
        this.longitude = longitude
        this.sortType = sortType
        this.sortDirection = sortDirection
        this.gender = gender
    }

    override fun getCachedUrls(): List<String> =
        httpCacheRepository.getCachedUrls()

    /**
     * Only the page number is persisted; getNextPageIdent rebuilds the size from PAGE_SIZE.
     */
    override fun saveNextPageIdent(pageIdent: SelectionPageIdent) =
        searchRepository.setCurrentPageForCategory(getFakeCategoryId(), pageIdent.page)

    override fun saveNextPageIdentBySlug(pageIdent: SelectionPageIdent) =
        saveNextPageIdent(pageIdent)

    override fun getNextPageIdent(): SelectionPageIdent =
        SelectionPageIdent(searchRepository.getCurrentPageForCategory(getFakeCategoryId()), PAGE_SIZE)

    override fun getNextPageIdentBySlug(): SelectionPageIdent =
        getNextPageIdent()

    /**
     * Sets only the size and leaves the page at whatever SelectionPageIdent defaults to.
     */
    override fun getFirstPageIdent(): SelectionPageIdent =
        SelectionPageIdent(pageSize = PAGE_SIZE)

    override fun getFirstPageIdentBySlug(): SelectionPageIdent =
        getFirstPageIdent()

    override fun getPage(pageIdent: SelectionPageIdent): Single<Batch<DealOffer>> {
        // The coordinate search is chosen only when both latitude and longitude are set; having
        // one without the other falls back to the plain search. The !! are needed because Kotlin
        // cannot smart-cast mutable properties.
        return if (latitude != null && longitude != null) {
            searchRepository.dealOffersSearchByFilterAndSortWithCoordinates(cityId,
                filter,
                latitude!!,
                longitude!!,
                pageIdent.page,
                PAGE_SIZE,
                sortType,
                sortDirection,
                gender,
                isShowFreeCoupon)
        } else {
            searchRepository.dealOffersSearchByFilterAndSort(cityId,
                filter,
                pageIdent.page,
                PAGE_SIZE,
                sortType,
                sortDirection,
                gender,
                isShowFreeCoupon)
        }
    }

    override fun getMethodName(): String {
        // The two flavors differ only by the trailing slash.
        return if (isFrendiFlavor()) "search/getSearchResults" else "search/getSearchResults/"
    }

    override fun getSearchParams(): List<String> {
        // id, session and key are sent only when both id and session are present; otherwise only
        // city and filter are sent.
        return if (id != null && session != null) {
            listOf(
                "id=$id",
                "session=$session",
                "key=$appKey",
                "city=$cityId",
                "filter=$filter"
            )
        } else {
            listOf("city=$cityId",
                "filter=$filter")
        }
    }

    /**
     * Key under which SearchRepository keeps the page number: the String hash of the city and
     * filter joined by a dash. For example, city "1" and filter "a" give "1-a".hashCode() = 48581,
     * which is stored as "48581".
     */
    private fun getFakeCategoryId() =
        "$cityId-$filter".hashCode().toString()

    private lateinit var cityId: String
    private lateinit var filter: String
    private var id: String? = null
    private var session: String? = null
    private var isShowFreeCoupon: Boolean = false
    private var latitude: Float? = null
    private var longitude: Float? = null
    private var sortType: String? = null
    private var sortDirection: String? = null
    private var gender: Gender? = null

    companion object {
        /**
         * Used both in every page identifier and as the size sent with each search request.
         */
        private const val PAGE_SIZE = 20
    }

}
