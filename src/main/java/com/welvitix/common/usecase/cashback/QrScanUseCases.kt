/*
 * Serves the QR-scan cashback screen by checking whether a stored user exists, sending scanned QR
 * content under that user's id and session, toggling favorites and building an A/B-tested
 * recommendation list. Recommendations fetch city, advertising id, gender and an optional last
 * location in parallel on the io scheduler. It passes them with device name and OS to the
 * deal-offers repository and discards results that are too short.
 */
package com.welvitix.common.usecase.cashback

import com.welvitix.common.location.GeoLocationService
import com.welvitix.common.model.Optional
import com.welvitix.common.model.ab.ABVariants
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.repository.AdvertisingIdRepository
import com.welvitix.common.repository.DealOffersRepository
import com.welvitix.common.repository.DeviceDataRepository
import com.welvitix.common.repository.QrCashbackRepository
import com.welvitix.common.repository.UserDataRepository
import com.welvitix.common.usecase.Quartet
import com.welvitix.common.usecase.favorites.FavoritesUseCase
import com.welvitix.common.usecase.location.LocationUseCases
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.recommendationBuiltOnQrScan
import com.welvitix.service.analytics.ab.recommendationNotBuiltOnQrScan

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class QrScanUseCases @Inject constructor(
        private val locationUseCases: LocationUseCases,
        private val favoritesUseCase: FavoritesUseCase,
        private val userDataRepository: UserDataRepository,
        private val qrCashbackRepository: QrCashbackRepository,
        private val dealOffersRepository: DealOffersRepository,
        private val advertisingIdRepository: AdvertisingIdRepository,
        private val deviceDataRepository: DeviceDataRepository,
        private val geoLocationService: GeoLocationService,
        private val abTesting: ABTesting,
        private val abMetrics: ABMetrics
) {

    /**
     * Emits true when getUser completes without a user, because isEmpty turns that Maybe into a
     * Single<Boolean>.
     */
    fun isUserEmpty(): Single<Boolean> =
            userDataRepository.getUser().isEmpty()

    /**
     * With no stored user the Maybe is empty, so flatMapSingle fails with NoSuchElementException
     * and nothing is sent.
     */
    fun sendQrContent(content: String, gaCid: String): Single<String> {
        return userDataRepository.getUser()
                .flatMapSingle { qrCashbackRepository.sendQrContent(it.id, it.session, content, gaCid) }
    }

    fun toggleFavorites(dealOffer: DealOffer): Completable =
            favoritesUseCase.toggleFavorites(dealOffer)

    /**
     * The variant is read once when this method is called, not on each subscription, so
     * resubscribing to the returned Single keeps the variant of the original call.
     */
    fun getRecommendations(): Single<List<DealOffer>> =
            abTesting.getRecommendationOnQrScanVariant().let { variant ->
                if (variant == ABVariants.RecommendationsQrScan.A) {
                    // Variant A gets no recommendations and triggers no location, advertising id
                    // or network calls.
                    Single.just(emptyList())
                } else {
                    // Each source is subscribed on the io scheduler, so the four fetches overlap,
                    // and zip waits for all of them. An error from city, advertising id or gender
                    // fails the whole chain. Location is wrapped in Optional, and an empty result
                    // or an error both become Optional(null), so a missing fix only leaves
                    // latitude and longitude null.
                    Single.zip(
                            locationUseCases.getCurrentCity().subscribeOn(Schedulers.io()),
                            advertisingIdRepository.getAdvertisingId().subscribeOn(Schedulers.io()),
                            userDataRepository.getUserGender().subscribeOn(Schedulers.io()),
                            geoLocationService.getLastLocation()
                                    .map { Optional(it) }
                                    .toSingle(Optional(null))
                                    .onErrorReturnItem(Optional(null))
                                    .subscribeOn(Schedulers.io())
                    ) { city, adId, gender, location -> Quartet(city, adId, gender, location) }
                            .flatMap { (city, adId, gender, location) ->
                                dealOffersRepository.getRecommendationsByQr(
                                        type = variant.type,
                                        cityId = city.id,
                                        device = deviceDataRepository.getDeviceName(),
                                        latitude = location.value?.latitude?.toFloat(),
                                        longitude = location.value?.longitude?.toFloat(),
                                        os = deviceDataRepository.getOsFullName(),
                                        advertisingId = adId.value,
                                        gender = gender.value
                                )
                            }
                            .map { deals ->
                                if (deals.size < 3) {
                                    // Fewer than three deals are thrown away: two deals give an
                                    // empty list and the not-built metric, while three or more are
                                    // returned unchanged with the built metric.
                                    abMetrics.recommendationNotBuiltOnQrScan()
                                    emptyList()
                                } else {
                                    abMetrics.recommendationBuiltOnQrScan()
                                    deals
                                }
                            }
                }
            }
}
