/*
 * Declares the deal-offer data contract: paged catalog batches, single offers, map and tag
 * queries, four recommendation queries and per-category list state. Remote reads return an RxJava
 * Single, which emits one value or an error, while the list-state, page and cache members are
 * plain calls with no Rx type. Several reads take a userId and session pair beside the query, and
 * paged reads take page with either count or limit.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.Batch
import com.welvitix.common.model.MapCoordinates
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.DealOfferBySlagNeededData
import com.welvitix.common.model.user.Gender

import io.reactivex.Single

import kotlin.Pair

interface DealOffersRepository {

    /**
     * Создание выгрузки списка предложения
     */
    fun getDealOffers(
            cityId: String,
            categoryId: String,
            page: Int,
            count: Int,
            isShowFreeCoupon: Boolean
    ): Single<Batch<DealOffer>>

    /**
     * Получение полной информации о предложении
     */
    fun getFullDealOffer(
            dealOfferId: String,
            isShowFreeCoupon: Boolean
    ): Single<DealOffer>

    /**
     * Получение полной информации о предложении с учётом лайка текущего пользователя
     */
    fun getFullDealOfferWithLikeResult(
            userId: String,
            session: String,
            dealOfferId: String,
            isShowFreeCoupon: Boolean
    ): Single<DealOffer>

    /**
     * Создание выгрузки предложений, которые подходят под указанные пользователем параметры
     */
    fun getDealOfferByCoordinates(
            userId: String,
            session: String,
            cityId: String,
            categoryId: String?,
            mapCoordinates: MapCoordinates,
            dealsQuantityToLoad: Int,
            isShowFreeCoupon: Boolean
    ): Single<@JvmSuppressWildcards Pair<Boolean, List<DealOffer>>>

    /**
     * Создание выгрузки скидки
     */
    fun getDealOfferBySlugNeededData(
            slug: String?
    ): Single<DealOfferBySlagNeededData>

    /**
     * Pages with page and limit instead of page and count, and sort may be null.
     */
    fun getDealOfferByTagElasticCatalog(
            categorySlug: String,
            sort: String?,
            page: Int,
            limit: Int
    ): Single<Batch<DealOffer>>

    fun getDealIdAndSlugByTitle(userId: String, session: String, title: String): Single<@JvmSuppressWildcards Pair<String, String>>

    /**
     * The five device and location values default to null, but gender, page and count after them
     * have no default, so a Kotlin call that skips the optional values must name the later ones,
     * e.g. (type, clientId, cityId, gender = null, page = 1, count = 20). Java callers get no
     * defaults and must pass all eleven.
     */
    fun getRecommendationsByUser(type: Int,
                                 clientId: String,
                                 cityId: String,
                                 device: String? = null,
                                 latitude: Float? = null,
                                 longitude: Float? = null,
                                 os: String? = null,
                                 advertisingId: String? = null,
                                 gender: Gender?,
                                 page: Int,
                                 count: Int): Single<@JvmSuppressWildcards List<@JvmSuppressWildcards DealOffer>>

    /**
     * Here gender also has a default, so a positional call with only type, dealOfferId and cityId
     * compiles.
     */
    fun getRecommendationsByDealOffer(type: Int,
                                      dealOfferId: String,
                                      cityId: String,
                                      device: String? = null,
                                      latitude: Float? = null,
                                      longitude: Float? = null,
                                      os: String? = null,
                                      advertisingId: String? = null,
                                      gender: Gender? = null): Single<@JvmSuppressWildcards List<@JvmSuppressWildcards DealOffer>>

    /**
     * As in the user variant, the trailing gender has no default and must be named when the
     * optional values are skipped.
     */
    fun getRecommendationsBySearch(type: Int,
                                   query: String,
                                   cityId: String,
                                   device: String? = null,
                                   latitude: Float? = null,
                                   longitude: Float? = null,
                                   os: String? = null,
                                   advertisingId: String? = null,
                                   gender: Gender?): Single<@JvmSuppressWildcards List<@JvmSuppressWildcards DealOffer>>

    fun getRecommendationsByQr(type: Int,
                               cityId: String,
                               device: String? = null,
                               latitude: Float? = null,
                               longitude: Float? = null,
                               os: String? = null,
                               advertisingId: String? = null,
                               gender: Gender?): Single<@JvmSuppressWildcards List<@JvmSuppressWildcards DealOffer>>

    /**
     * Returns Unit, so callers get nothing to subscribe to, unlike FavoritesRepository.clearCache,
     * which returns a Completable.
     */
    fun clearCache()
    /**
     * The getter returns null when no state was saved for the category.
     */
    fun saveListState(categoryId: String, bytes: ByteArray)
    /**
     * Pairs with saveListState under the same categoryId, and the bytes are opaque to this
     * interface.
     */
    fun getListState(categoryId: String): ByteArray?
    fun setCurrentPageForCategory(categoryId: String, page: Int)

    fun setCurrentPageForCategoryBySlug(slug: String, page: Int)

    fun getCurrentPageForCategoryBySlug(slug: String): Int
    /**
     * Both page getters return Int rather than Int?, so a key that was never set still yields a
     * number.
     */
    fun getCurrentPageForCategory(categoryId: String): Int
}
