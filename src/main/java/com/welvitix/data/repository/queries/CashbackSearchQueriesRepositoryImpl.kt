/*
 * Keeps a most-recent-first history of cashback search queries in QueriesStorage under one fixed
 * key. Reads and writes are deferred until the returned Single or Completable is subscribed.
 * Saving moves a repeated query to the front instead of duplicating it.
 */
package com.welvitix.data.repository.queries

import com.welvitix.common.repository.CashbackSearchQueriesRepository
import com.welvitix.data.storage.queries.QueriesStorage

import io.reactivex.Completable
import io.reactivex.Single

private const val CASHBACK_QUERIES_KEY = "cashback_queries"
private const val MAX_QUERIES_SIZE = 10

class CashbackSearchQueriesRepositoryImpl(private val storage: QueriesStorage) :
    CashbackSearchQueriesRepository {
    override fun getRecentQueries(): Single<List<String>> {
        return Single.fromCallable { storage.loadQueries(CASHBACK_QUERIES_KEY) }
    }

    override fun saveQuery(query: String): Completable {
        return Completable.fromAction {
            val queries = storage.loadQueries(CASHBACK_QUERIES_KEY).toMutableList()
            queries.removeAll { query == it }
            queries.add(0, query)
            // Example: ten stored queries plus a new one make eleven, so only the first ten are
            // written and the oldest is dropped; re-saving a stored query keeps the size
            // unchanged.
            if (queries.size > MAX_QUERIES_SIZE) {
                storage.saveQueries(
                    CASHBACK_QUERIES_KEY,
                    queries.subList(0, MAX_QUERIES_SIZE)
                )
            } else {
                storage.saveQueries(CASHBACK_QUERIES_KEY, queries)
            }
        }
    }
}
