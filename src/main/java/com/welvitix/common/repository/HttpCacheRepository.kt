/*
 * Lists cached URLs synchronously and clears the HTTP cache in full or by group, with each clear
 * returned as a Completable.
 */
package com.welvitix.common.repository

import io.reactivex.Completable

interface HttpCacheRepository {

    fun getCachedUrls(): List<String>

    fun clearCachedDeals(): Completable

    fun clearCachedFavoritesDeals(): Completable

    fun clearCachedQrCashbackStores(): Completable

    fun clearCache(): Completable

}
