/*
 * Favorites for a given User: paged reads where page and count default to null, ids as a Set<Int>
 * while add and remove take a String id, and Completable writes.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.Batch
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.user.User

import io.reactivex.Completable
import io.reactivex.Single

interface FavoritesRepository {

    fun getFavorites(user: User, page: Int? = null, count: Int? = null): Single<Batch<DealOffer>>

    fun getFavoriteIds(user: User): Single<Set<Int>>

    fun addToFavorites(user: User, dealOfferId: String): Completable

    fun removeFromFavorites(user: User, dealOfferId: String): Completable

    fun clearCache(): Completable
}
