/*
 * Stores search queries and returns recent ones, both asynchronously through RxJava types.
 */
package com.welvitix.common.repository

import io.reactivex.Completable
import io.reactivex.Single

interface CashbackSearchQueriesRepository {
    fun saveQuery(query: String): Completable
    fun getRecentQueries(): Single<List<String>>
}
