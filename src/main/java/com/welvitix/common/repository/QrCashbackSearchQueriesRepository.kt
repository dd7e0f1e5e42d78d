/*
 * Saves search query strings as a Completable write and returns the recently saved ones as one
 * list.
 */
package com.welvitix.common.repository

import io.reactivex.Completable
import io.reactivex.Single

interface QrCashbackSearchQueriesRepository {
    fun saveQuery(query: String): Completable
    fun getRecentQueries(): Single<List<String>>
}
