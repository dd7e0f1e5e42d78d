/*
 * Keeps the same most-recent-first, deduplicated, ten-entry query history as the cashback search
 * repository, but under its own storage key, so the two histories stay separate.
 */
package com.welvitix.data.repository.queries

import com.welvitix.common.repository.QrCashbackSearchQueriesRepository
import com.welvitix.data.storage.queries.QueriesStorage

import io.reactivex.Completable
import io.reactivex.Single

private const val MAX_QUERIES_SIZE = 10
private const val QR_CASHBACK_QUERIES_KEY = "qr_cashback_queries"

class QrCashbackSearchQueriesRepositoryImpl(private val storage: QueriesStorage) : QrCashbackSearchQueriesRepository {
    override fun getRecentQueries(): Single<List<String>> =
            Single.fromCallable { storage.loadQueries(QR_CASHBACK_QUERIES_KEY) }

    override fun saveQuery(query: String): Completable = Completable.fromAction {
        with(storage.loadQueries(QR_CASHBACK_QUERIES_KEY).toMutableList()) {
            removeAll { it == query }
            add(0, query)
            // Only the ten newest entries from the front are kept; a list of ten or fewer is saved
            // whole.
            if (size > MAX_QUERIES_SIZE) storage.saveQueries(QR_CASHBACK_QUERIES_KEY, subList(0, MAX_QUERIES_SIZE))
            else storage.saveQueries(QR_CASHBACK_QUERIES_KEY, this)
        }
    }
}
