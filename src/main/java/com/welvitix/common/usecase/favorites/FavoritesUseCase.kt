package com.welvitix.common.usecase.favorites

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.repository.FavoritesRepository
import com.welvitix.common.repository.HttpCacheRepository
import com.welvitix.common.usecase.analytics.AnalyticsUseCase
import com.welvitix.common.usecase.user.UserUseCase

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class FavoritesUseCase @Inject constructor(
    private val userUseCase: UserUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val httpCacheRepository: HttpCacheRepository,
    private val favoritesRepository: FavoritesRepository
) {

    fun getFavoritesIdsWithEnabledFlag(): Single<FavoriteDealsIds> {
        // An empty user disables favorites, so no favorite ids are requested for it.
        return isAddToFavoritesEnabled().flatMap {
            if (it) {
                userUseCase.getUser().flatMap { user ->
                    favoritesRepository.getFavoriteIds(user).map { favoriteIds ->
                        FavoriteDealsIds(favoriteIds, true)
                    }
                }
            } else {
                Single.just(FavoriteDealsIds(emptySet(), false))
            }
        }
    }

    fun isDealOfferIsFavorites(dealId: String): Single<Boolean> {
        return getFavoritesIdsWithEnabledFlag().map {
            if (it.isFavoritesEnabled) {
                // dealId must be numeric; toInt throws NumberFormatException otherwise, which
                // fails the returned Single.
                it.ids.contains(dealId.toInt())
            } else false
        }
    }

    /**
     * Добавление или удаление сделки из "Избранного", в зависимости от текущего состояния
     */
    fun toggleFavorites(dealOffer: DealOffer): Completable {
        // The action depends on the isILike flag held by the offer, so a stale flag sends the
        // opposite request.
        return if (dealOffer.isILike) {
            removeFromFavorites(dealOffer.id)
        } else {
            addToFavorites(dealOffer.id)
        }
    }

    /**
     * Проверим условие, когда можно добавлять сделки в избранное
     * Если пользователь пустой - то добавлять нельзя
     */
    fun isAddToFavoritesEnabled(): Single<Boolean> = userUseCase.isUserEmpty().map { !it }

    /**
     * Steps run in order: the server add, then the cache clear, then analytics; a failure stops
     * the later steps.
     */
    private fun addToFavorites(dealId: String): Completable =
            userUseCase.getUser().flatMapCompletable {
                favoritesRepository.addToFavorites(it, dealId)
            }
                    .andThen(httpCacheRepository.clearCachedFavoritesDeals()) // Сразу сбрасываем кэш по запросу списка избранного, чтобы в следующий раз получил актуальные данные
                    .andThen(analyticsUseCase.sendAddToWishListEvent(dealId))

    /**
     * Unlike adding, removal sends no analytics event.
     */
    private fun removeFromFavorites(dealId: String): Completable =
            userUseCase.getUser().flatMapCompletable {
                favoritesRepository.removeFromFavorites(it, dealId)
            }
                    .andThen(httpCacheRepository.clearCachedFavoritesDeals()) // Сразу сбрасываем кэш по запросу списка избранного, чтобы в следующий раз получил актуальные данные

}
