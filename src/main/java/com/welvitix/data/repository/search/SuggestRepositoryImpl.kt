/*
 * Serves search suggestions from SearchApiV4 and keeps a local query history in QueriesStorage,
 * keyed by historyType. Hints and popular suggestions choose their endpoint with isFrendiFlavor(),
 * pass the response through composeResponseBodyV4, then flatten the returned list into separate
 * Suggest emissions. History is read and written under the same historyType key, and saving keeps
 * it newest first and capped at HISTORY_SIZE.
 */
package com.welvitix.data.repository.search

import com.welvitix.common.model.suggest.Suggest
import com.welvitix.common.repository.SuggestRepository
import com.welvitix.data.model.isFrendiFlavor
import com.welvitix.data.model.dto.sugggest.toModel as toHintModel
import com.welvitix.data.model.dto.sugggest.toModel as toPopularModel
import com.welvitix.data.net.api.SearchApiV4
import com.welvitix.data.storage.queries.QueriesStorage
import com.welvitix.data.utils.composeResponseBodyV4

import io.reactivex.Completable
import io.reactivex.Observable

class SuggestRepositoryImpl(
        private val searchApiV4: SearchApiV4,
        private val storage: QueriesStorage)
    : SuggestRepository {

    /**
     * Storage is read when this method is called, not on subscription, and queries are emitted in
     * stored order, which saveQueryToHistory keeps newest first.
     */
    override fun getSearchHistory(historyType: String): Observable<String> =
            Observable.fromIterable(storage.loadQueries(historyType))

    /**
     * Each Suggest is emitted on its own, so an empty hints list completes without any emission.
     */
    override fun getHints(query: String, city: Int, categoryId: String?): Observable<Suggest> = (
            if (isFrendiFlavor())
                searchApiV4.hintsFrendi(city, query, categoryId)
            else
                searchApiV4.hints(city, query, categoryId)
    ).composeResponseBodyV4().flatMapObservable { hints -> Observable.fromIterable(hints.hints.toHintModel()) }

    /**
     * Follows the same path as getHints without a query string, converting the popular list
     * instead.
     */
    override fun getPopular(city: Int, categoryId: String?): Observable<Suggest> = (
            if (isFrendiFlavor())
                searchApiV4.popularFrendi(city, categoryId)
            else
                searchApiV4.popular(city, categoryId)
    ).composeResponseBodyV4().flatMapObservable { popular -> Observable.fromIterable(popular.popular.toPopularModel()) }

    override fun saveQueryToHistory(query: String, historyType: String): Completable {
        // The load, transform and save steps run only on subscription, so nothing is written if
        // the Completable is never subscribed.
        return Completable.fromAction {
            val queries = transformData(storage.loadQueries(historyType).toMutableList(), query)
            when (queries.size > HISTORY_SIZE) {
                true -> storage.saveQueries(historyType, queries.subList(0, HISTORY_SIZE))
                false -> storage.saveQueries(historyType, queries)
            }
        }
    }

    /**
     * Moves query to the front, removing any earlier copies, then trims to HISTORY_SIZE. For
     * example, ten stored queries without query become eleven, and the oldest one at the end is
     * cut; if query was third, it moves to first and the size stays the same. The passed list is
     * mutated, and a trimmed result is a subList view of it.
     */
    fun transformData(queries: MutableList<String>, query: String): List<String> {
        queries.removeAll { it == query }
        queries.add(0, query)
        return when (queries.size > HISTORY_SIZE) {
            true -> queries.subList(0, HISTORY_SIZE)
            false -> queries
        }
    }

    companion object {
        const val HISTORY_SIZE = 10
    }
}
