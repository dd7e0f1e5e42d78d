/*
 * Loads, adds and removes favorite deal offers through FavoritesApiV4, using the Frendi endpoints
 * when isFrendiFlavor() is true, and keeps an in-memory set of favorite offer ids. getFavoriteIds
 * serves that set while useCase is true and otherwise refetches it. Add and remove edit the set at
 * once and reset the flag, which forces the next getFavoriteIds call to refetch.
 */
package com.welvitix.data.repository.favorites

import com.welvitix.common.model.Batch
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.user.User
import com.welvitix.common.repository.FavoritesRepository
import com.welvitix.data.model.isFrendiFlavor
import com.welvitix.data.model.dto.dealoffer.DealOfferDTO
import com.welvitix.data.model.mapper.dealoffer.toDealOfferV4
import com.welvitix.data.net.api.FavoritesApiV4
import com.welvitix.data.net.request.FavoritesDealOfferRequest
import com.welvitix.data.utils.getAuthToken
import com.welvitix.data.utils.composeResponseBodyV4WithPagination
import io.reactivex.Completable
import io.reactivex.Single

class FavoritesRepositoryImpl(
    private val deviceKey: String,
    private val api: FavoritesApiV4
) : FavoritesRepository {

    /**
     * Per-instance flag meaning the shared id set was loaded from the server since the last
     * change. While it is false, getFavoriteIds refetches.
     */
    private var useCase = false

    override fun getFavorites(
        user: User,
        page: Int?,
        count: Int?
    ): Single<Batch<DealOffer>> {
        // The Frendi call also passes the user id and session as separate arguments. Both branches
        // map DTOs to DealOffer and keep the server's total count.
        return if (isFrendiFlavor()) {
            api.getFavoritesFrendi(
                getAuthToken(user.id, user.session, deviceKey),
                user.id,
                user.session,
                page,
                count
            ).composeResponseBodyV4WithPagination()
                .map { (data, pagination) -> Batch(data.map(DealOfferDTO::toDealOfferV4), pagination.totalCount) }
        } else {
            api.getFavorites(
                getAuthToken(user.id, user.session, deviceKey),
                page,
                count
            ).composeResponseBodyV4WithPagination()
                .map { (data, pagination) -> Batch(data.map(DealOfferDTO::toDealOfferV4), pagination.totalCount) }
        }
    }

    override fun addToFavorites(user: User, dealOfferId: String): Completable {
        // The set changes as soon as this method is called, before the returned Completable is
        // subscribed. toInt throws on a non-numeric id.
        favoriteDealsId.add(dealOfferId.toInt())
        useCase = false
        return if (isFrendiFlavor()) {
            api.addToFavoritesFrendi(
                getAuthToken(user.id, user.session, deviceKey),
                FavoritesDealOfferRequest(dealOfferId)
            )
        } else {
            api.addToFavorites(
                getAuthToken(user.id, user.session, deviceKey),
                FavoritesDealOfferRequest(dealOfferId)
            )
        }
    }

    override fun removeFromFavorites(user: User, dealOfferId: String): Completable {
        favoriteDealsId.remove(dealOfferId.toInt())
        useCase = false
        return if (isFrendiFlavor()) {
            api.removeFromFavoritesFrendi(
                    getAuthToken(user.id, user.session, deviceKey),
                    dealOfferId
            )
        } else {
            api.removeFromFavorites(
                    getAuthToken(user.id, user.session, deviceKey),
                    dealOfferId
            )
        }
    }

    override fun getFavoriteIds(user: User): Single<Set<Int>> {
        return if (useCase) {
            // Returns the shared mutable set itself, so later add or remove calls are visible to
            // whoever holds it.
            Single.just(favoriteDealsId)
        } else {
            getFavorites(user)
                    .map { batchFavorites ->
                        favoriteDealsId = batchFavorites.data.map { it.id.toInt() }.toMutableSet()
                        useCase = true
                        favoriteDealsId
                    }
        }
    }

    override fun clearCache(): Completable {
        // Nothing is cleared until the Completable is subscribed.
        return Completable.fromAction {
            useCase = false
            favoriteDealsId.clear()
        }
    }

    companion object {
        /**
         * Held in the companion, so every instance shares this one set while each keeps its own
         * useCase flag.
         */
        private var favoriteDealsId: MutableSet<Int> = HashSet()
    }
}
