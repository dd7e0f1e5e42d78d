/*
 * Builds the data for a deal's details screen and resolves a deal title to its id and slug.
 * getDealsDetails starts four requests on the io scheduler (deal with like state, reviews, last
 * known location, review permission) and zips them into DealDetailsData. When a location is known,
 * the deal's sites are reordered by distance to it. A second step then fetches recommendations,
 * whose inputs (city, advertising id, gender) are fetched in parallel first. A missing or failed
 * location becomes null instead of failing the result, and recommendation lists shorter than three
 * come back empty.
 */
package com.welvitix.common.usecase.dealdetails

import com.welvitix.common.location.GeoLocationService
import com.welvitix.common.model.Optional
import com.welvitix.common.model.details.DealDetailsData
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.DealOfferBySlagNeededData
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.repository.AdvertisingIdRepository
import com.welvitix.common.repository.DealOffersRepository
import com.welvitix.common.repository.DeviceDataRepository
import com.welvitix.common.usecase.dealoffers.DealAndLikeUseCase
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.location.LocationUseCases
import com.welvitix.common.usecase.review.ReviewUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.recommendationNotShownOnDetails
import com.welvitix.service.analytics.ab.recommendationShownOnDetails
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DealDetailUseCase @Inject constructor(
    private val dealOffersRepository: DealOffersRepository,
    private val deviceDataRepository: DeviceDataRepository,
    private val advertisingIdRepository: AdvertisingIdRepository,
    private val featureToggleUseCases: FeatureToggleUseCases,
    private val reviewUseCases: ReviewUseCases,
    private val locationUseCases: LocationUseCases,
    private val userUseCase: UserUseCase,
    private val dealAndLikeUseCase: DealAndLikeUseCase,
    private val geoLocationService: GeoLocationService,
    private val abMetrics: ABMetrics,
    private val abTesting: ABTesting
) {

    /**
     * Anonymous users are queried with empty id and session strings; otherwise the stored user's
     * id and session are sent along with the title.
     */
    fun getDealIdAndSlugByTitle(title: String): Single<Pair<String, String>> =
        userUseCase.isUserEmpty().flatMap {
            if (it) {
                dealOffersRepository.getDealIdAndSlugByTitle("", "", title)
            } else {
                userUseCase.getUser().flatMap { user ->
                    dealOffersRepository.getDealIdAndSlugByTitle(user.id, user.session, title)
                }
            }
        }

    fun getDealOfferBySlugNeededData(slug: String?): Single<DealOfferBySlagNeededData> =
        dealOffersRepository.getDealOfferBySlugNeededData(slug)

    fun getDealsDetails(dealOfferId: String): Single<DealDetailsData> {
        val dealOfferDetailsAsync = dealAndLikeUseCase.getDealOfferDetailsWithLike(dealOfferId)
            .subscribeOn(Schedulers.io())

        val reviewsAsync = reviewUseCases.getReviews(dealOfferId, 1, 0)
            .subscribeOn(Schedulers.io())

        // Both an empty Maybe and an error end as Optional(null), so a missing location never
        // fails the zip below; the Optional wrapper is needed because RxJava streams cannot emit
        // null.
        val geoPositionAsync: Single<Optional<Coordinates>> = geoLocationService.getLastLocation()
            .map { Optional(it) }
            .toSingle(Optional(null))
            .onErrorReturnItem(Optional(null))
            .subscribeOn(Schedulers.io())

        // With the toggle off the pair is (false, 0), which gives isCanAddReview false and
        // isNeedApproveMail false.
        val dealCanBeReviewedAsync = if (featureToggleUseCases.isCheckAddReviewEnabled()) {
            reviewUseCases.isCanAddReviewWithErrorCode(dealOfferId)
                .subscribeOn(Schedulers.io())
        } else {
            Single.just<Pair<Boolean, Int>>(false to 0)
        }

        // The zip emits once all four sources have succeeded, and an error from any source except
        // the guarded location fails the whole result.
        return Single.zip(
            dealOfferDetailsAsync,
            reviewsAsync,
            geoPositionAsync,
            dealCanBeReviewedAsync
        ) { dealInfo, reviews, position, dealCD ->
            val typeRecommendation = if (dealInfo.isActive) {
                // Active deals take their recommendation type from the AB variant, while inactive
                // deals always use INACTIVE, whose value is 1.
                abTesting.getRecommendationOnActiveDealsVariant().type
            } else {
                RecommendationType.INACTIVE.type
            }
            // isNeedApproveMail is true only when the returned code is exactly 23, for example
            // (false, 23).
            val data = DealDetailsData(
                dealOffer = position.value?.let { sortDealSiteByLocation(dealInfo, it) } ?: dealInfo,
                reviews = reviews,
                isCanAddReview = dealCD.first,
                isNeedApproveMail = dealCD.second == 23,
                typeRecommendation = typeRecommendation,
                isRecommendationEnabled = true
            )
            // The raw coordinates travel with the data so the recommendation request can send
            // latitude and longitude.
            data to position.value
        }.flatMap {
            val (data, coordinates) = it
            if (data.isRecommendationEnabled) {
                val recommendations = getRecommendations(data.typeRecommendation, data.dealOffer.id, coordinates)
                    .map { recommendation ->
                        data.copy(recommendations = recommendation)
                    }
                recommendations
            } else {
                Single.just(data)
            }
        }
    }

    /**
     * The recommendation request starts only after city, advertising id and gender have all
     * arrived, and if any of them fails, the whole details result fails.
     */
    private fun getRecommendations(
        type: Int,
        dealOfferId: String,
        location: Coordinates?
    ): Single<List<DealOffer>> = Single.zip(
        locationUseCases.getCurrentCity().subscribeOn(Schedulers.io()),
        advertisingIdRepository.getAdvertisingId().subscribeOn(Schedulers.io()),
        userUseCase.getUserGender().subscribeOn(Schedulers.io())
    ) { city, adId, gender ->
        Triple(city, adId, gender)
    }.flatMap {

        val (city, adId, gender) = it
        // Without a location, latitude and longitude are sent as null, and advertisingId and
        // gender are passed as unwrapped Optional values, which may also be null.
        dealOffersRepository.getRecommendationsByDealOffer(
            type = type,
            dealOfferId = dealOfferId,
            cityId = city.id,
            device = deviceDataRepository.getDeviceName(),
            latitude = location?.latitude,
            longitude = location?.longitude,
            os = deviceDataRepository.getOsFullName(),
            advertisingId = adId.value,
            gender = gender.value
        ).map { list ->
            // Fewer than three recommendations are not shown at all
            if (list.size < 3) {
                // A metric is recorded for each list received: with 2 items the not-shown metric
                // fires and an empty list is returned, while with 3 the shown metric fires and all
                // 3 are kept.
                abMetrics.recommendationNotShownOnDetails()
                listOf()
            } else {
                abMetrics.recommendationShownOnDetails()
                list
            }
        }
    }

    /**
     * Emits true when a user is stored, the inverse of isUserEmpty.
     */
    fun isUserAuth() = userUseCase.isUserEmpty().map { !it }

    private fun sortDealSiteByLocation(dealOffer: DealOffer, location: Coordinates): DealOffer {
        val dealOfferNew = dealOffer
        // Replaces the sites with the sorted list and returns the same object, so the DealOffer
        // received from the details call is itself reordered, nearest site first.
        dealOfferNew.sites = dealOfferNew.sites.sortedBy {
            // Sites without coordinates get a null key, and sortedBy puts null keys before every
            // distance, so for distances of 5 and 2 plus one site without coordinates the order is
            // that site, then 2, then 5.
            it.coordinates?.let { coordinates -> geoLocationService.getDistanceBetween(coordinates, location) }
        }
        return dealOfferNew
    }

    enum class RecommendationType(val type: Int) {
        ACTIVE(2),
        INACTIVE(1),
        MAIN(3)
    }
}
