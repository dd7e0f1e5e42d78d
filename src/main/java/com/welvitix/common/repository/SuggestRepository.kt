/*
 * Streams search hints and popular suggestions for a city and an optional category as Observables.
 * It also reads or appends search history grouped by a history type string.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.suggest.Suggest

import io.reactivex.Completable
import io.reactivex.Observable

interface SuggestRepository {

    fun getHints(query: String, city: Int, categoryId: String?): Observable<Suggest>

    fun getPopular(city: Int, categoryId: String?): Observable<Suggest>

    fun getSearchHistory(historyType: String): Observable<String>

    fun saveQueryToHistory(query: String, historyType: String): Completable

}
