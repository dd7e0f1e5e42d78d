/*
 * Keeps per-screen filter state in FilterStorage, loads metro stations for a city from FilterApi,
 * and exposes two fixed sets of sort options built from enums. Filter data is keyed by a screen
 * string, so each screen's state is saved and cleared separately, and one call clears every
 * screen. Metro search and paging both unwrap the v4 response body and map each DTO to Metro. Each
 * sort list is built lazily once, in enum order, and then reused.
 */
package com.welvitix.data.repository.filter

import com.welvitix.common.model.filters.Filter
import com.welvitix.common.model.filters.FilterSort
import com.welvitix.common.model.filters.Metro
import com.welvitix.common.repository.FilterRepository
import com.welvitix.data.R
import com.welvitix.data.model.mapper.filter.toMetro
import com.welvitix.data.net.api.FilterApi
import com.welvitix.data.storage.filter.FilterStorage
import com.welvitix.data.utils.composeResponseBodyV4
import io.reactivex.Single
import javax.inject.Inject

class FilterRepositoryImpl @Inject constructor(
    private val filtersStorage: FilterStorage,
    private val filterApi: FilterApi
) : FilterRepository {

    /**
     * Built on first access and cached for the repository's lifetime; the order follows enum
     * declaration, so WELVITIX comes first.
     */
    private val sortTypes by lazy { FilterSortType.values().map { it.type } }
    /**
     * Elastic catalog ids use a "field direction" form with a space, unlike the regular
     * "field-direction" ids, so the two lists are not interchangeable.
     */
    private val sortTypesElasticCatalog by lazy { FilterSortTypeElasticCatalog.values().map { it.type } }

    override fun getData(screen: String) = filtersStorage.getData(screen)

    override fun setData(screen: String, filter: Filter) = filtersStorage.saveData(screen, filter)

    override fun clearAllData(screen: String) = filtersStorage.clearData(screen)

    override fun clearAllDataForAllScreens() = filtersStorage.clearDataForAllScreens()

    override fun searchMetro(cityId: String, searchText: String): Single<List<Metro>> {
        return filterApi.searchMetro(cityId, searchText)
            .composeResponseBodyV4()
            .map { it.map { metroDTO -> metroDTO.toMetro() } }
    }

    /**
     * Uses the same mapping as searchMetro, but selects stations by page number instead of by
     * search text.
     */
    override fun getMetros(cityId: String, page: Int): Single<List<Metro>> {
        return filterApi.getMetros(cityId, page)
            .composeResponseBodyV4()
            .map { it.map { metroDTO -> metroDTO.toMetro() } }
    }

    /**
     * Throws NoSuchElementException when sortId matches none of the regular sort types; a null
     * sortId matches WELVITIX. The elastic catalog sorts are never searched here.
     */
    override fun getCurrentSortTypeName(sortId: String?): Int {
        // For example, sortId "price-desc" matches EXPENSIVE and returns
        // R.string.filter_sort_type_expensive, while "likesCount desc" matches nothing here and
        // throws.
        return getSorts().first { it.id == sortId }.nameResource
    }

    override fun getSorts(): List<FilterSort> {
        return sortTypes
    }

    override fun getSortsElasticCatalog(): List<FilterSort> {
        return sortTypesElasticCatalog
    }

    /**
     * Enum order sets the order in which the sorts are listed. WELVITIX has a null id and stands
     * for the absence of an explicit sort parameter.
     */
    enum class FilterSortType(val type: FilterSort) {
        WELVITIX(FilterSort(null, R.string.filter_sort_type_welvitix)),
        CHEAP(FilterSort("price-asc", R.string.filter_sort_type_cheap)),
        EXPENSIVE(FilterSort("price-desc", R.string.filter_sort_type_expensive)),
        POPULAR(FilterSort("sales_volume-desc", R.string.filter_sort_type_popular)),
        DISTANCE(FilterSort("distance-asc", R.string.filter_sort_type_distance))
    }

    enum class FilterSortTypeElasticCatalog(val type: FilterSort) {
        /**
         * Shares the null id and name resource of the regular WELVITIX entry, so the default
         * option reads the same in both lists.
         */
        WELVITIX(FilterSort(null, R.string.filter_sort_type_welvitix)),
        LIKES_COUNT(FilterSort("likesCount desc", R.string.filter_sort_type_likes_count)),
        START_DATE_DESC(FilterSort("startDate desc", R.string.filter_sort_type_start_date)),
        REVENUE_DAY_BY_CITY(FilterSort("revenueDayByCity desc", R.string.filter_sort_type_revenue_day_by_city)),
        MIN_PRICE_DISCOUNTED_ASC(FilterSort("minPriceDiscounted asc", R.string.filter_sort_type_min_price_discounted_asc)),
        MIN_PRICE_DISCOUNTED_DESC(FilterSort("minPriceDiscounted desc", R.string.filter_sort_type_min_price_discounted_desc)),
        REVIEWS_COUNT_DESC(FilterSort("reviewsCount desc", R.string.filter_sort_type_reviews_count_desc)),
        SALES_VOLUME_DESC(FilterSort("salesVolume desc", R.string.filter_sort_type_sales_volume_desc)),
    }
}
