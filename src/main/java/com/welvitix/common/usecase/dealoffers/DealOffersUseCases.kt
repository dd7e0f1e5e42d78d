/*
 * Builds RxJava pipelines that gather deal-offer data for screens. Most of them first resolve the
 * current city id and, when an A/B flag allows, the user's gender. The listing methods then
 * configure the shared filteredSearchPagedRepository with city, user, category and gender before
 * asking it for pages or restore checks. Screen-level variants zip banners and feedback with the
 * deal batch. The details and client-info methods pick between a signed-in and an anonymous
 * request depending on whether a user is stored.
 */
package com.welvitix.common.usecase.dealoffers

import com.welvitix.common.exception.ServerException
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.Batch
import com.welvitix.common.model.Optional
import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.geobanner.GeoBanner
import com.welvitix.common.model.geobanner.GeoBannerType
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.river.RiverAndExcludePartner
import com.welvitix.common.model.root.Screen
import com.welvitix.common.model.statistic.Feedback
import com.welvitix.common.model.user.Gender
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.repository.DealOffersRepository
import com.welvitix.common.repository.FeedbackRepository
import com.welvitix.common.repository.GeoBannerRepository
import com.welvitix.common.repository.LocationRepository
import com.welvitix.common.repository.MapImagesRepository
import com.welvitix.common.repository.SearchRepository
import com.welvitix.common.repository.UserDataRepository
import com.welvitix.common.repository.paged.FilteredSearchPagedRepository
import com.welvitix.common.usecase.banners.BannersUseCases
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.location.LocationUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.extensions.or0

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * filteredSearchPagedRepository is configured by setup and then queried, so every page or restore
 * call here depends on the setup call made just before it in the same lambda.
 */
class DealOffersUseCases @Inject constructor(
    private val dealOffersRepository: DealOffersRepository,
    private val searchRepository: SearchRepository,
    private val locationRepository: LocationRepository,
    private val mapImagesRepository: MapImagesRepository,
    private val userDataRepository: UserDataRepository,
    private val userUseCase: UserUseCase,
    private val feedbackRepository: FeedbackRepository,
    private val filteredSearchPagedRepository: FilteredSearchPagedRepository,
    private val bannersUseCases: BannersUseCases,
    private val featureToggleUseCases: FeatureToggleUseCases,
    private val geoBannerRepository: GeoBannerRepository,
    private val locationUseCases: LocationUseCases,
    private val abTesting: ABTesting,
    private val logger: Logger
) {

    /**
     * Fails if the current city cannot be resolved, and completes empty whenever the repository's
     * Maybe is empty.
     */
    fun getGeoBanner(
        categoryId: String,
        type: GeoBannerType,
        coordinates: Coordinates
    ): Maybe<GeoBanner> {
        return getCityId().flatMapMaybe { cityId ->
            geoBannerRepository.getGeoBanner(
                cityId = cityId,
                categoryId = categoryId,
                type = type,
                coordinates = coordinates
            )
        }
    }

    /**
     * The three inner Singles are subscribed on the io scheduler, so they run concurrently. zip
     * emits only when all three succeed, and any single failure fails the whole result. The Triple
     * is reordered to (deals, banners, feedback), which differs from the zip argument order.
     */
    fun restoreAllDealsAndGetStats(
        screen: Screen,
        categoryId: String,
        categorySlug: String,
    ): Single<Triple<Batch<DealOffer>, List<Banner>, Feedback>> {
        return Single.zip(
            getBanners(screen).subscribeOn(Schedulers.io()),
            getFeedback().subscribeOn(Schedulers.io()),
            Single.zip(
                getCityIdAndUserGender(),
                userUseCase.getUserOrNull(),
                ::Pair
            ).flatMap { (cityId, user) ->
                filteredSearchPagedRepository.setup(
                    id = user.value?.id,
                    session = user.value?.session,
                    cityId = cityId.first,
                    isShowFreeCoupon = isShowFreeCoupon(),
                    categoryId = categoryId,
                    categorySlug = categorySlug,
                    gender = cityId.second.value
                )
                // setup must come before getAllSavedPages. id and session are null for an
                // anonymous user, and gender is null when the gender dependency flag is off.
                filteredSearchPagedRepository.getAllSavedPages()
            }.subscribeOn(Schedulers.io())
        ) { banners, feedback, deals -> Triple(deals, banners, feedback) }

    }

    /**
     * Slug-only overload: setup gets no categoryId, but restoring still goes through
     * getAllSavedPages rather than a by-slug call.
     */
    fun restoreAllDealsAndGetStats(
        screen: Screen,
        categorySlug: String,
    ): Single<Triple<Batch<DealOffer>, List<Banner>, Feedback>> {
        return Single.zip(
            getBanners(screen).subscribeOn(Schedulers.io()),
            getFeedback().subscribeOn(Schedulers.io()),
            Single.zip(
                getCityIdAndUserGender(),
                userUseCase.getUserOrNull(),
                ::Pair
            ).flatMap { (cityId, user) ->
                filteredSearchPagedRepository.setup(
                    id = user.value?.id,
                    session = user.value?.session,
                    cityId = cityId.first,
                    isShowFreeCoupon = isShowFreeCoupon(),
                    categorySlug = categorySlug,
                    gender = cityId.second.value
                )
                filteredSearchPagedRepository.getAllSavedPages()
            }.subscribeOn(Schedulers.io())
        ) { banners, feedback, deals -> Triple(deals, banners, feedback) }

    }

    /**
     * Same zip shape as the restore variants, but it loads only the first page through
     * getFirstPage using both id and slug.
     */
    fun getFirstPageAndStatsBySlug(
        screen: Screen,
        categoryId: String,
        categorySlug: String,
    ): Single<Triple<Batch<DealOffer>, List<Banner>, Feedback>> =
        Single.zip(
            getBanners(screen).subscribeOn(Schedulers.io()),
            getFeedback().subscribeOn(Schedulers.io()),
            Single.zip(
                getCityIdAndUserGender(),
                userUseCase.getUserOrNull(),
                ::Pair
            ).flatMap { (cityId, user) ->
                filteredSearchPagedRepository.setup(
                    id = user.value?.id,
                    session = user.value?.session,
                    cityId = cityId.first,
                    isShowFreeCoupon = isShowFreeCoupon(),
                    categoryId = categoryId,
                    categorySlug = categorySlug,
                    gender = cityId.second.value
                )
                filteredSearchPagedRepository.getFirstPage()
            }.subscribeOn(Schedulers.io())
        ) { banners, feedback, deals -> Triple(deals, banners, feedback) }

    /**
     * Slug-only overload; unlike the id overload it reads through getFirstPageBySlug.
     */
    fun getFirstPageAndStatsBySlug(
        screen: Screen,
        categorySlug: String,
    ): Single<Triple<Batch<DealOffer>, List<Banner>, Feedback>> =
        Single.zip(
            getBanners(screen).subscribeOn(Schedulers.io()),
            getFeedback().subscribeOn(Schedulers.io()),
            Single.zip(
                getCityIdAndUserGender(),
                userUseCase.getUserOrNull(),
                ::Pair
            ).flatMap { (cityId, user) ->
                filteredSearchPagedRepository.setup(
                    id = user.value?.id,
                    session = user.value?.session,
                    cityId = cityId.first,
                    isShowFreeCoupon = isShowFreeCoupon(),
                    categorySlug = categorySlug,
                    gender = cityId.second.value
                )
                filteredSearchPagedRepository.getFirstPageBySlug()
            }.subscribeOn(Schedulers.io())
        ) { banners, feedback, deals -> Triple(deals, banners, feedback) }

    /**
     * Despite the name, it fetches neither banners nor feedback and returns only the next batch.
     * setup runs again on every call with the same arguments before getNextPage.
     */
    fun getNextPageAndStats(
        categoryId: String,
        categorySlug: String,
    ): Single<Batch<DealOffer>> =
        Single.zip(
            getCityIdAndUserGender(),
            userUseCase.getUserOrNull(),
            ::Pair
        ).flatMap { (cityId, user) ->
            filteredSearchPagedRepository.setup(
                id = user.value?.id,
                session = user.value?.session,
                cityId = cityId.first,
                isShowFreeCoupon = isShowFreeCoupon(),
                categoryId = categoryId,
                categorySlug = categorySlug,
                gender = cityId.second.value
            )
            filteredSearchPagedRepository.getNextPage()
        }.subscribeOn(Schedulers.io())

    /**
     * Slug-only counterpart that pages through getNextPageBySlug.
     */
    fun getNextPageAndStats(
        categorySlug: String,
    ): Single<Batch<DealOffer>> =
        Single.zip(
            getCityIdAndUserGender(),
            userUseCase.getUserOrNull(),
            ::Pair
        ).flatMap { (cityId, user) ->
            filteredSearchPagedRepository.setup(
                id = user.value?.id,
                session = user.value?.session,
                cityId = cityId.first,
                isShowFreeCoupon = isShowFreeCoupon(),
                categorySlug = categorySlug,
                gender = cityId.second.value
            )
            filteredSearchPagedRepository.getNextPageBySlug()
        }.subscribeOn(Schedulers.io())

    /**
     * map is used instead of flatMap because canRestoreAllSavedPages yields a plain Boolean. setup
     * and the check both run inside the map on the io scheduler.
     */
    fun canRestoreAllLoadedPages(
        categoryId: String,
        categorySlug: String,
    ): Single<Boolean> =
        Single.zip(
            getCityIdAndUserGender(),
            userUseCase.getUserOrNull(),
            ::Pair
        ).map { (cityId, user) ->
            filteredSearchPagedRepository.setup(
                id = user.value?.id,
                session = user.value?.session,
                cityId = cityId.first,
                isShowFreeCoupon = isShowFreeCoupon(),
                categoryId = categoryId,
                categorySlug = categorySlug,
                gender = cityId.second.value
            )
            filteredSearchPagedRepository.canRestoreAllSavedPages()
        }.subscribeOn(Schedulers.io())

    /**
     * Slug-only overload that still calls canRestoreAllSavedPages, whereas
     * canRestoreAllLoadedPagesBySlug uses the by-slug check.
     */
    fun canRestoreAllLoadedPages(
        categorySlug: String,
    ): Single<Boolean> =
        Single.zip(
            getCityIdAndUserGender(),
            userUseCase.getUserOrNull(),
            ::Pair
        ).map { (cityId, user) ->
            filteredSearchPagedRepository.setup(
                id = user.value?.id,
                session = user.value?.session,
                cityId = cityId.first,
                isShowFreeCoupon = isShowFreeCoupon(),
                categorySlug = categorySlug,
                gender = cityId.second.value
            )
            filteredSearchPagedRepository.canRestoreAllSavedPages()
        }.subscribeOn(Schedulers.io())

    /**
     * Same configuration as the slug-only canRestoreAllLoadedPages; the only difference is the
     * canRestoreAllSavedPagesBySlug call.
     */
    fun canRestoreAllLoadedPagesBySlug(
        categorySlug: String,
    ): Single<Boolean> =
        Single.zip(
            getCityIdAndUserGender(),
            userUseCase.getUserOrNull(),
            ::Pair
        ).map { (cityId, user) ->
            filteredSearchPagedRepository.setup(
                id = user.value?.id,
                session = user.value?.session,
                cityId = cityId.first,
                isShowFreeCoupon = isShowFreeCoupon(),
                categorySlug = categorySlug,
                gender = cityId.second.value
            )
            filteredSearchPagedRepository.canRestoreAllSavedPagesBySlug()
        }.subscribeOn(Schedulers.io())

    /**
     * Maybe.toSingle fails with NoSuchElementException when no user is stored, which routes
     * anonymous callers into the fallback below.
     */
    fun getDealOfferDetails(dealOfferId: String): Single<DealOffer> =
        userDataRepository.getUser()
            .toSingle()
            .flatMap {
                // The signed-in request passes the user's id and session. isShowFreeCoupon is read
                // when the lambda runs, at subscription time.
                dealOffersRepository.getFullDealOfferWithLikeResult(
                    it.id,
                    it.session,
                    dealOfferId,
                    isShowFreeCoupon = isShowFreeCoupon()
                )
            }
            .onErrorResumeNext {
                when {
                    // On a ServerException with code 102, the stored user is removed first and
                    // only then is the anonymous request made. andThen enforces that order.
                    it is ServerException && it.code == 102 -> {
                        userDataRepository.removeUser()
                            .andThen(
                                dealOffersRepository.getFullDealOffer(
                                    dealOfferId,
                                    isShowFreeCoupon = isShowFreeCoupon()
                                )
                            )
                    }
                    // No stored user: request the deal anonymously, without id or session.
                    it is NoSuchElementException -> {
                        dealOffersRepository.getFullDealOffer(
                            dealOfferId,
                            isShowFreeCoupon = isShowFreeCoupon()
                        )
                    }
                    else -> {
                        // Any other error, including a failure of the anonymous fallbacks' own
                        // callers, reaches the subscriber unchanged.
                        Single.error(it)
                    }
                }
            }
            .doOnSuccess {
                // Runs only on success and mutates the returned offer in place. For each site with
                // a null or empty imageUrl, it fills in a map image built from the site's
                // coordinates. If the coordinates are null, imageUrl becomes null.
                if (!it.isNoMap) {
                    it.sites.forEach { dealOfferSite ->
                        if (dealOfferSite.imageUrl.isNullOrEmpty()) {
                            dealOfferSite.imageUrl =
                                dealOfferSite.coordinates?.let { mapImagesRepository.getMapImageUrl(it) }
                        }
                    }
                }
            }

    /**
     * isEmpty turns the stored-user Maybe into a Single<Boolean> that picks the anonymous or
     * signed-in overload. dealOfferPriceId is parsed inside the flatMap, so null becomes 0 through
     * or0, "15" becomes 15, and a non-numeric string throws NumberFormatException, which surfaces
     * as an error of the returned Single.
     */
    fun getClientAndDealOfferInfo(
        dealOfferId: String?,
        dealOfferPriceId: String?
    ): Single<RiverAndExcludePartner> =

        userDataRepository.getUser()
            .isEmpty
            .flatMap { isEmpty ->
                if (isEmpty) {
                    // Anonymous branch: no id or session is sent.
                    userDataRepository.getClientAndDealOfferInfo(
                        dealOfferId = dealOfferId,
                        dealOfferPriceId = dealOfferPriceId?.toInt().or0()
                    )
                } else {
                    // The user is read a second time here; toSingle fails with
                    // NoSuchElementException if it disappeared after the emptiness check.
                    userDataRepository.getUser()
                        .toSingle()
                        .flatMap {
                            userDataRepository.getClientAndDealOfferInfo(
                                it.id,
                                it.session,
                                dealOfferId,
                                dealOfferPriceId?.toInt().or0()
                            )
                        }
                }
            }

    /**
     * Delegates directly; nothing is cleared in filteredSearchPagedRepository here.
     */
    fun clearCache() {
        dealOffersRepository.clearCache()
    }

    /**
     * fromAction defers the save until subscription, and a thrown exception becomes an error of
     * the Completable.
     */
    fun saveListState(id: String, bytes: ByteArray): Completable =
        Completable.fromAction { dealOffersRepository.saveListState(id, bytes) }

    /**
     * Synchronous read with no scheduler; it returns null when the repository holds nothing for
     * the id.
     */
    fun getListState(categoryId: String): ByteArray? =
        dealOffersRepository.getListState(categoryId)

    /**
     * it.first is the city id and it.second.value is the gender, or null when the gender flag is
     * off.
     */
    fun getPopularDeals(
        categoryId: String,
        quantity: Int
    ): Single<Batch<DealOffer>> = getCityIdAndUserGender()
        .flatMap {
            // quantity is passed through unchanged to the repository.
            searchRepository.getPopularDeals(it.first, categoryId, quantity, it.second.value)
        }

    fun getPopularTodayDealsForMain(): Single<List<DealOffer>> {

        // With the elastic catalog toggle on this returns an empty list instead of failing, so
        // callers need no separate toggle check.
        return if (!featureToggleUseCases.isElasticCatalogEnabled())
            // Only the batch's data list is kept; other Batch fields are dropped.
            getCityId().flatMap { cityId -> searchRepository.getPopularTodayForMainDeals(cityId).map { it.data } }
        else
            Single.just(listOf())
    }

    /**
     * Uses fixed arguments with no city lookup, so the result does not depend on the current city.
     * Only the data list is returned.
     */
    fun getPopularTodayDealsForMainElasticCatalog(): Single<List<DealOffer>> =
        searchRepository.getPopularDealsElasticCatalogForMain("services", null,1, 45).map {
            it.data
        }

    /**
     * Unlike the main-screen variant, this returns the whole Batch and not just its data.
     */
    fun getPopularDealsByElasticCatalog(categorySlug: String): Single<Batch<DealOffer>> =
            searchRepository.getPopularDealsElasticCatalog(categorySlug, null,1)

    /**
     * Fails with whatever error the repository's current-city Single produces.
     */
    internal fun getCityId(): Single<String> =
        locationRepository.getCurrentCity().map { it.id }

    /**
     * The flag is checked when this method is called, not at subscription.
     */
    internal fun getCityIdAndUserGender(): Single<Pair<String, Optional<Gender>>> =
        if (abTesting.isGenderDependencyOn())
            /**
             * City and gender are fetched together; a failure of either fails the pair.
             */
            Single.zip(
                getCityId(),
                userDataRepository.getUserGender()
            ) { city, gender -> city to gender }
        else
            getCityId().map { it to  Optional(null) }

    /**
     * Maybe.toSingle fails with NoSuchElementException when no feedback is stored. Inside the zips
     * above, that fails the whole screen result.
     */
    private fun getFeedback(): Single<Feedback> =
        feedbackRepository.getFeedback().toSingle()

    /**
     * Only DEALS and TOURS_AND_HOTELS fetch banners; every other screen gets an empty list, so zip
     * never waits on a network call for them.
     */
    private fun getBanners(screen: Screen): Single<List<Banner>> =
        when (screen) {
            Screen.DEALS -> bannersUseCases.getServicesBanners()
            Screen.TOURS_AND_HOTELS -> bannersUseCases.getToursBanners()
            else -> Single.just(emptyList())
        }

    /**
     * Read afresh on each call, so a toggle change affects the next request made.
     */
    private fun isShowFreeCoupon() = featureToggleUseCases.isShowFreeCoupons()

}
