/*
 * Gathers hotel data for screens by combining repositories and other use cases into RxJava
 * Singles. Filter and counter calls pass straight to the hotels repository, while the details and
 * map-search methods combine several sources. Hotel details starts four independent requests on
 * the IO scheduler, zips them into one HotelDetailsData, then chains getRecommendations to attach
 * recommended deals. Map search resolves the current city first, then checks whether a user is
 * stored, before querying deals. Nothing runs until the returned Single is subscribed.
 */
package com.welvitix.common.usecase.hotels

import com.welvitix.common.location.GeoLocationService
import com.welvitix.common.model.MapCoordinates
import com.welvitix.common.model.Optional
import com.welvitix.common.model.details.HotelDetailsData
import com.welvitix.common.model.hotels.HotelCountersData
import com.welvitix.common.model.hotels.HotelFiltersData
import com.welvitix.common.model.hotels.SelectedHotelFilters
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.repository.AdvertisingIdRepository
import com.welvitix.common.repository.DealOffersRepository
import com.welvitix.common.repository.DeviceDataRepository
import com.welvitix.common.repository.HotelsRepository
import com.welvitix.common.repository.LocationRepository
import com.welvitix.common.repository.UserDataRepository
import com.welvitix.common.usecase.Quartet
import com.welvitix.common.usecase.dealoffers.DealAndLikeUseCase
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.review.ReviewUseCases
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.recommendationNotShownOnDetails
import com.welvitix.service.analytics.ab.recommendationShownOnDetails

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Holds no mutable state; each method builds a fresh Rx chain from the injected collaborators.
 */
class HotelsUseCases @Inject constructor(
  private val featureToggleUseCases: FeatureToggleUseCases,
  private val hotelsRepository: HotelsRepository,
  private val deviceDataRepository: DeviceDataRepository,
  private val advertisingIdRepository: AdvertisingIdRepository,
  private val reviewUseCases: ReviewUseCases,
  private val locationRepository: LocationRepository,
  private val userDataRepository: UserDataRepository,
  private val dealAndLikeUseCase: DealAndLikeUseCase,
  private val dealOffersRepository: DealOffersRepository,
  private val geoLocationService: GeoLocationService,
  private val abMetrics: ABMetrics,
  private val abTesting: ABTesting
) {

  fun saveSelectedFilters(selectedHotelFilters: SelectedHotelFilters) =
    hotelsRepository.saveSelectedFilters(selectedHotelFilters)

  fun getSelectedFilters() = hotelsRepository.getSelectedFilters()

  /**
   * Cities are the areas list of the same filters data that getHotelFilters returns, so both go
   * through one repository call.
   */
  fun getHotelCities(): Single<List<String>> = hotelsRepository.getHotelFiltersData().map { it.areas }

  fun getHotelFilters(): Single<HotelFiltersData> = hotelsRepository.getHotelFiltersData()

  fun getHotelByDeal(dealOfferId: String) = hotelsRepository.getHotelByDeal(dealOfferId)

  fun getHotelDetails(dealOfferId: String): Single<HotelDetailsData> {
    // Each of the four sources subscribes on Schedulers.io, so zip runs them in parallel; an error
    // from any source except the hotel wrapper fails the whole details Single.
    val dealAndLike = dealAndLikeUseCase.getDealOfferDetailsWithLike(dealOfferId)
      .subscribeOn(Schedulers.io())

    val hotelWithDetails =
      hotelsRepository.getHotelWrapperByDeal(dealOfferId)
        .onErrorReturn { Optional(null) }
        .subscribeOn(Schedulers.io())

    val reviews = reviewUseCases.getReviews(dealOfferId, page = 1, sortType = 0)
      .subscribeOn(Schedulers.io())

    // With the toggle off no request is made, and the pair false to 0 gives isCanAddReview false
    // and no write-review prompt.
    val addingReviewsAllowed = if (featureToggleUseCases.isCheckAddReviewEnabled()) {
      reviewUseCases.isCanAddReviewWithErrorCode(dealOfferId).subscribeOn(Schedulers.io())
    } else Single.just(false to 0)

    return Single.zip(dealAndLike, hotelWithDetails, reviews, addingReviewsAllowed)
    { dealOffer, hotelWithDetails, reviewsData, isCanAddReviewWithErrorCodePair ->
      val isCanAddReview = isCanAddReviewWithErrorCodePair.first
      // error code 23 switches on the write-review prompt
      val isNeedShowWriteReview = isCanAddReviewWithErrorCodePair.second == 23
      HotelDetailsData(
        dealOffer,
        hotelWithDetails.value,
        reviewsData,
        isCanAddReview = isCanAddReview,
        isNeedApproveMail = isNeedShowWriteReview,
        typeRecommendation = if (dealOffer.isActive) {
          // Only active deals consult the A/B variant; inactive deals get type 1.
          abTesting.getRecommendationOnActiveDealsVariant().type
        } else 1,
        isRecommendationEnabled = true
      )
    }
      .flatMap { hotelDetailsData ->
        if (hotelDetailsData.isRecommendationEnabled) {
          // isRecommendationEnabled is set to true just above, so this branch always runs and any
          // error from getRecommendations reaches the caller instead of the details.
          val typeRecommendation = hotelDetailsData.typeRecommendation
          val dealId = hotelDetailsData.dealOffer.id
          getRecommendations(typeRecommendation, dealId)
            .map { recommendations -> hotelDetailsData.copy(recommendations = recommendations) }
        } else Single.just(hotelDetailsData)
      }
  }

  fun getCounters(filters: SelectedHotelFilters): Single<HotelCountersData> =
    hotelsRepository.getCounters(filters)

  /**
   * Resolves the current city, then checks whether a user is stored; guests query with an empty
   * userId and session, stored users with their own id and session, and both are capped at
   * DEALS_QUANTITY_TO_LOAD, which is 80 deals.
   */
  fun getDealOfferByCoordinates(
    mapCoordinates: MapCoordinates,
    selectedHotelFilters: SelectedHotelFilters
  ): Single<Pair<Boolean, List<DealOffer>>> =
    locationRepository.getCurrentCity()
      .flatMap { city ->
        userDataRepository.getUser()
          .isEmpty
          .flatMap { isEmptyUser ->
            if (isEmptyUser) {
              hotelsRepository.getDealOfferByCoordinates(
                userId = "",
                session = "",
                cityId = city.id,
                selectedHotelFilters = selectedHotelFilters,
                mapCoordinates = mapCoordinates,
                dealsQuantityToLoad = DEALS_QUANTITY_TO_LOAD
              )
            } else {
              // The user is read a second time here; the isEmpty check above has already
              // established that the Maybe holds a user for flatMapSingle.
              userDataRepository.getUser()
                .flatMapSingle { user ->
                  hotelsRepository.getDealOfferByCoordinates(
                    user.id, user.session, cityId = city.id,
                    selectedHotelFilters = selectedHotelFilters,
                    mapCoordinates = mapCoordinates,
                    dealsQuantityToLoad = DEALS_QUANTITY_TO_LOAD
                  )
                }
            }
          }
      }

  /**
   * Fetches the city, advertising id, last location and gender in parallel, then asks the deal
   * offers repository for recommendations of the given type for this deal.
   */
  private fun getRecommendations(
    typeRecommendation: Int,
    dealOfferId: String
  ): Single<List<DealOffer>> {

    val city =
      locationRepository.getCurrentCity()
        .subscribeOn(Schedulers.io())

    val advertisingId = advertisingIdRepository.getAdvertisingId()
      .subscribeOn(Schedulers.io())

    // A missing or failing location becomes Optional(null), so latitude and longitude are sent as
    // null instead of failing the request.
    val geoLocation = geoLocationService.getLastLocation()
      .map { Optional(it) }
      .toSingle(Optional(null))
      .onErrorReturnItem(Optional(null))
      .subscribeOn(Schedulers.io())

    val gender = userDataRepository.getUserGender()
      .subscribeOn(Schedulers.io())

    return Single.zip(city, advertisingId, geoLocation, gender) { c, ad, loc, gen ->
      Quartet(c, ad, loc, gen)
    }.flatMap { pair ->
      val (city, advertisingId, geoLocation) = pair
      // The destructuring takes only the first three Quartet components, so gender is read through
      // pair.fourth; device name and OS are read here, after the zip completes.
      dealOffersRepository.getRecommendationsByDealOffer(
        type = typeRecommendation,
        dealOfferId = dealOfferId,
        cityId = city.id,
        device = deviceDataRepository.getDeviceName(),
        latitude = geoLocation.value?.latitude,
        longitude = geoLocation.value?.longitude,
        os = deviceDataRepository.getOsFullName(),
        advertisingId = advertisingId.value,
        gender = pair.fourth.value
      )
        .map { deals ->
          when {
            // fewer than 3 recommendations are not shown at all
            deals.size < 3 -> {
              // For example, two returned deals log the not-shown metric and attach an empty list,
              // while three or more pass through unchanged and log the shown metric.
              abMetrics.recommendationNotShownOnDetails()
              listOf()
            }
            else -> {
              abMetrics.recommendationShownOnDetails()
              deals
            }
          }
        }
    }
  }
}
