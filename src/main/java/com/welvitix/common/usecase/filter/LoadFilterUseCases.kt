/*
 * Loads deal offers, metro stations and sort options for a screen's saved filter, combined with
 * the current city and the user's gender, and with the user for the paged lists. The list methods
 * share one pipeline: zip the user, city id, gender and loaded filter, possibly adjust the
 * filter's category, configure the shared paged repository, fetch a page, then attach feedback and
 * screen-specific banners. The paged repository holds state between calls, so every page request
 * first calls setup and then asks for a page. Map and count queries go straight to the search
 * repository. Coordinates may be rounded to three decimals, depending on a feature toggle.
 */
package com.welvitix.common.usecase.filter

import com.welvitix.common.model.Batch
import com.welvitix.common.model.MapCoordinates
import com.welvitix.common.model.Optional
import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.filters.Filter
import com.welvitix.common.model.filters.FilterSort
import com.welvitix.common.model.filters.Metro
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.root.Screen
import com.welvitix.common.model.statistic.Feedback
import com.welvitix.common.model.user.Gender
import com.welvitix.common.model.user.User
import com.welvitix.common.repository.FeedbackRepository
import com.welvitix.common.repository.FilterRepository
import com.welvitix.common.repository.SearchRepository
import com.welvitix.common.repository.paged.FilteredSearchPagedRepository
import com.welvitix.common.usecase.banners.BannersUseCases
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.location.LocationUseCases
import com.welvitix.common.usecase.user.UserUseCase

import io.reactivex.Single
import io.reactivex.SingleSource

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

/**
 * Extends the base filter use cases and passes them the same filter repository, so loadFilter
 * reads from the repository used here for metros and sorts.
 */
class LoadFilterUseCases @Inject constructor(
    private val filterRepository: FilterRepository,
    private val locationUseCases: LocationUseCases,
    private val featureToggleUseCases: FeatureToggleUseCases,
    private val searchRepository: SearchRepository,
    private val categoriesUseCase: CategoriesUseCase,
    private val feedbackRepository: FeedbackRepository,
    private val bannersUseCases: BannersUseCases,
    private val userUseCase: UserUseCase,
    private val filteredSearchPagedRepository: FilteredSearchPagedRepository
) : BaseFilterUseCases(filterRepository) {

    /**
     * Resolves the current city first because metro search is scoped to one city id.
     */
    fun searchMetro(searchText: String): Single<List<Metro>> =
        getCityId().flatMap { cityId ->
            filterRepository.searchMetro(
                cityId, searchText
            )
        }

    /**
     * Returns the first page of offers with banners and feedback; the category is resolved here
     * and again inside getDealsAndStats.
     */
    fun getFirstPageByFilters(
        screen: Screen,
        lat: Float?,
        lng: Float?
    ): Single<Triple<Batch<DealOffer>, List<Banner>, Feedback>> {
        // Its url becomes the paged query's category slug; when no category is found the slug is
        // null.
        val category = categoriesUseCase.getCurrentCategoryOrSubCategory(screen)
        return getDealsAndStats(screen) { user: Optional<User>,
                                          filter: Filter,
                                          cityId: String,
                                          gender: Gender? ->
            filteredSearchPagedRepository.setup(
                id = user.value?.id,
                session = user.value?.session,
                cityId = cityId,
                isShowFreeCoupon = isShowFreeCoupon(),
                filter = filter,
                latitude = lat?.let { rounded(it) },
                longitude = lng?.let { rounded(it) },
                gender = gender,
                categorySlug = category?.url
            )
            // Runs only after setup above, so the first page uses the parameters just stored.
            filteredSearchPagedRepository.getFirstPage()
        }
    }

    /**
     * Same pipeline as getFirstPageByFilters, but the caller's slug decides the category and hotel
     * results can be switched on.
     */
    fun getFirstPageByFiltersBySlug(
        screen: Screen,
        slug: String,
        lat: Float?,
        lng: Float?,
        hotelsEnabled: Boolean
    ): Single<Triple<Batch<DealOffer>, List<Banner>, Feedback>> {
        // The slug variant writes the slug into the filter and never applies the default category
        // ids.
        return getDealsAndStatsBySlug(
            slug = slug,
            screen = screen
        ) { user: Optional<User>,
            filter: Filter,
            cityId: String,
            gender: Gender? ->
            filteredSearchPagedRepository.setup(
                id = user.value?.id,
                session = user.value?.session,
                cityId = cityId,
                isShowFreeCoupon = isShowFreeCoupon(),
                filter = filter,
                latitude = lat?.let { rounded(it) },
                longitude = lng?.let { rounded(it) },
                gender = gender,
                categorySlug = slug,
                hotelsEnabled = hotelsEnabled
            )
            // Reads the first page using the slug and hotelsEnabled values just passed to setup.
            filteredSearchPagedRepository.getFirstPage()
        }
    }

    /**
     * Reconfigures the paged repository with the current filter, then asks it for the following
     * page.
     */
    fun getNextPageByFilters(
        screen: Screen,
        lat: Float?,
        lng: Float?
    ): Single<Triple<Batch<DealOffer>, List<Banner>, Feedback>> {
        // Setup here is called without categorySlug or hotelsEnabled.
        return getDealsAndStats(screen) { user: Optional<User>,
                                          filter: Filter,
                                          cityId: String,
                                          gender: Gender? ->
            filteredSearchPagedRepository.setup(
                id = user.value?.id,
                session = user.value?.session,
                cityId = cityId,
                isShowFreeCoupon = isShowFreeCoupon(),
                filter = filter,
                latitude = lat?.let { rounded(it) },
                longitude = lng?.let { rounded(it) },
                gender = gender
            )
            // Uses the state the repository holds from earlier pages to choose which page comes
            // next.
            filteredSearchPagedRepository.getNextPage()
        }
    }

    /**
     * Next-page counterpart of getFirstPageByFiltersBySlug.
     */
    fun getNextPageByFiltersBySlug(
        slug: String,
        screen: Screen,
        lat: Float?,
        lng: Float?,
        hotelsEnabled: Boolean
    ): Single<Triple<Batch<DealOffer>, List<Banner>, Feedback>> {
        return getDealsAndStatsBySlug(
            slug = slug,
            screen = screen
        ) { user: Optional<User>,
            filter: Filter,
            cityId: String,
            gender: Gender? ->
            filteredSearchPagedRepository.setup(
                id = user.value?.id,
                session = user.value?.session,
                cityId = cityId,
                isShowFreeCoupon = isShowFreeCoupon(),
                filter = filter,
                latitude = lat?.let { rounded(it) },
                longitude = lng?.let { rounded(it) },
                gender = gender,
                categorySlug = slug,
                hotelsEnabled = hotelsEnabled
            )
            // Uses the repository's slug-specific next-page call.
            filteredSearchPagedRepository.getNextPageBySlug()
        }
    }

    /**
     * Fetches one fixed page (page 1) of offers for the map, without position or sort, and returns
     * only the batch's data list.
     */
    fun getDealOffersByFiltersOnMap(
        screen: String,
        query: String?,
        freeCoupon: Boolean,
        currCategory: Category?
    ): Single<List<DealOffer>> {
        // Category precedence is the passed category, then the filter's category, then the
        // hard-coded "131"; onlyCurrCity is sent as 1 or 0.
        return getCityIdAndUserGender().flatMap { (cityId, gender) ->
            loadFilter(screen).flatMap { filter ->
                searchRepository.dealOffersByFilters(
                    query = query,
                    page = 1,
                    cityId = cityId,
                    category = currCategory?.id ?: filter.categoryId
                    ?: "131",
                    metros = filter.getMetroIds(),
                    onlyCurrCity = if (filter.isCurrentCityChecked) 1 else 0,
                    minPrice = filter.minPrice,
                    maxPrice = filter.maxPrice,
                    latitude = null,
                    longitude = null,
                    sortType = null,
                    gender = gender.value,
                    isShowFreeCoupon = freeCoupon
                )
            }.map { batch -> batch.data }
        }
    }

    /**
     * Queries offers inside a map viewport; the Boolean in the result comes straight from the
     * repository.
     */
    fun getDealOffersByFiltersOnMapByCoordinates(
        screen: String,
        query: String?,
        mapCoordinates: MapCoordinates,
        zoom: Int,
        freeCoupon: Boolean,
        currCategory: Category?
    ): Single<Pair<Boolean, List<DealOffer>>> {
        // Each of the four viewport corners passes through rounded, so with the toggle on a corner
        // latitude of 55.75583 is sent as 55.756.
        return getCityIdAndUserGender().flatMap { (cityId, gender) ->
            loadFilter(screen).flatMap { filter ->
                searchRepository.dealOffersByFiltersOnMap(
                    query = query,
                    category = currCategory?.id ?: filter.categoryId ?: "131",
                    metros = filter.getMetroIds(),
                    onlyCurrCity = if (filter.isCurrentCityChecked) 1 else 0,
                    minPrice = filter.minPrice,
                    maxPrice = filter.maxPrice,
                    bottomLeftLat = rounded(mapCoordinates.leftBottomLat),
                    bottomLeftLng = rounded(mapCoordinates.leftBottomLng),
                    topRightLat = rounded(mapCoordinates.rightTopLat),
                    topRightLng = rounded(mapCoordinates.rightTopLng),
                    zoom = zoom,
                    cityId = cityId,
                    gender = gender.value,
                    isShowFreeCoupon = freeCoupon
                )
            }
        }
    }

    /**
     * Counts offers for the filter saved under the "TEMP" key.
     */
    fun getDealOffersCountByTempFilters(lat: Float?, lng: Float?): Single<Int> {
        // Unlike the map queries, no default category is applied, so a null categoryId is passed
        // as is.
        return getCityIdAndUserGender().flatMap { (cityId, gender) ->
            loadFilter("TEMP").flatMap { filter ->
                searchRepository.dealOffersCountByFilters(
                    query = null,
                    category = filter.categoryId,
                    metros = filter.getMetroIds(),
                    cityId = cityId,
                    onlyCurrCity = if (filter.isCurrentCityChecked) 1 else 0,
                    sortType = null,
                    latitude = lat?.let { rounded(it) },
                    longitude = lng?.let { rounded(it) },
                    minPrice = filter.minPrice,
                    maxPrice = filter.maxPrice,
                    isShowFreeCoupon = isShowFreeCoupon(),
                    gender = gender.value
                )
            }
        }
    }

    /**
     * Pages through the current city's metro stations.
     */
    fun getMetros(page: Int): Single<List<Metro>> =
        getCityId()
            .flatMap { filterRepository.getMetros(it, page) }

    /**
     * Maps a sort id to an Int taken from the filter repository.
     */
    fun getCurrentSortTypeName(sortId: String?): Int =
        filterRepository.getCurrentSortTypeName(sortId)

    fun getSorts(): List<FilterSort> =
        filterRepository.getSorts()

    /**
     * Sort options for the elastic catalog, also taken from the repository.
     */
    fun getSortsElasticCatalog(): List<FilterSort> = filterRepository.getSortsElasticCatalog()

    /**
     * Takes only the id of the current city.
     */
    private fun getCityId(): Single<String> =
        locationUseCases.getCurrentCity().map { it.id }

    /**
     * Zips city id and gender; if either source fails, the pair is never emitted.
     */
    private fun getCityIdAndUserGender(): Single<Pair<String, Optional<Gender>>> =
        Single.zip(locationUseCases.getCurrentCity().map { it.id },
            userUseCase.getUserGender()) { cityId, gender -> cityId to gender }

    /**
     * Shared pipeline for the non-slug page requests; function receives the zipped inputs and
     * returns the page source.
     */
    private fun getDealsAndStats(
        screen: Screen,
        function: (Optional<User>, Filter, String, Gender?) -> SingleSource<Batch<DealOffer>>
    ): Single<Triple<Batch<DealOffer>, List<Banner>, Feedback>> {
        // All four sources must succeed before the zipper runs, and an error in any one fails the
        // whole result.
        return Single.zip(
            userUseCase.getUserOrNull(),
            getCityId(),
            userUseCase.getUserGender(),
            loadFilter(screen.name)
        ) { user, cityId, gender, filter ->
            val category = categoriesUseCase.getCurrentCategoryOrSubCategory(screen)
            // Without a chosen category fall back to the default ids of the screen
            filter.categoryId = filter.categoryId ?: category?.id
            ?: when (screen) {
                // A filter category or the current category takes precedence, so these ids apply
                // only when both are null.
                Screen.DEALS -> "131"
                else -> "718,719"
            }
            // Overwrites any slug already in the filter, setting it to null when there is no
            // current category.
            filter.categorySlug = category?.url
            // Bundles the zipped values so the next flatMap can pass them to function.
            DealsAndStatsSecondData(
                user,
                cityId,
                filter,
                gender.value
            )
        }.flatMap { data ->
            function(data.user, data.filter, data.cityId, data.gender)
        }.flatMap { dealsBatch ->
            feedbackRepository.getFeedback().toSingle().map {
                // Feedback is fetched only after the deals page arrives, so a failed page skips
                // it.
                dealsBatch to it
            }
        }.flatMap { (dealsBatch, feedback) ->
            when (screen) {
                // Each screen maps to its own banner source, and screens other than these two get
                // an empty list.
                Screen.DEALS -> bannersUseCases.getServicesBanners()
                // Tours screens use the tours banner source.
                Screen.TOURS_AND_HOTELS -> bannersUseCases.getToursBanners()
                else -> Single.just(emptyList())
            }.map { banners ->
                Triple(dealsBatch, banners, feedback)
            }
        }
    }

    /**
     * Like getDealsAndStats, but the filter's slug is set from the caller and its categoryId is
     * left unchanged.
     */
    private fun getDealsAndStatsBySlug(
        slug: String,
        screen: Screen,
        function: (Optional<User>, Filter, String, Gender?) -> SingleSource<Batch<DealOffer>>
    ): Single<Triple<Batch<DealOffer>, List<Banner>, Feedback>> {
        // Zips the same four sources as getDealsAndStats.
        return Single.zip(
            userUseCase.getUserOrNull(),
            getCityId(),
            userUseCase.getUserGender(),
            loadFilter(screen.name)
        ) { user, cityId, gender, filter ->
            filter.categorySlug = slug
            // The filter inside already has the caller's slug.
            DealsAndStatsSecondData(
                user,
                cityId,
                filter,
                gender.value
            )
        }.flatMap { data ->
            function(data.user, data.filter, data.cityId, data.gender)
        }.flatMap { dealsBatch ->
            feedbackRepository.getFeedback().toSingle().map {
                // Pairs the page with feedback so the banner step can build the Triple.
                dealsBatch to it
            }
        }.flatMap { (dealsBatch, feedback) ->
            when (screen) {
                // Banner selection matches getDealsAndStats.
                Screen.DEALS -> bannersUseCases.getServicesBanners()
                Screen.TOURS_AND_HOTELS -> bannersUseCases.getToursBanners()
                else -> Single.just(emptyList())
            }.map { banners ->
                Triple(dealsBatch, banners, feedback)
            }
        }
    }

    /**
     * Read again on every setup call, so a toggle change applies to the next page request.
     */
    private fun isShowFreeCoupon() =
        featureToggleUseCases.isShowFreeCoupons()

    /**
     * Rounds half up to three decimals only when the geolocation toggle is on, for example
     * 37.61729 becomes 37.617; otherwise the value is returned unchanged.
     */
    private fun rounded(value: Float) =
        if (featureToggleUseCases.shouldSendRoundedGeolocation()) {
            // Widening to Double before building the BigDecimal carries the float's binary value,
            // so the rounding sees that value and not the decimal text.
            BigDecimal(value.toDouble()).setScale(3, RoundingMode.HALF_UP).toFloat()
        } else {
            value
        }

    /**
     * Carries the zipped user, city, filter and gender from the zip step to the page-loading
     * function.
     */
    data class DealsAndStatsSecondData(
        val user: Optional<User>,
        val cityId: String,
        val filter: Filter,
        val gender: Gender?
    )
}
