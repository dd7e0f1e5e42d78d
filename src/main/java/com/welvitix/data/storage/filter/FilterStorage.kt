/*
 * Per-screen storage of Filter objects keyed by a screen name, with reactive save, read and
 * removal.
 */
package com.welvitix.data.storage.filter

import com.welvitix.common.model.filters.Filter

import io.reactivex.Completable
import io.reactivex.Single

interface FilterStorage {
    fun saveData(screen: String, filter: Filter): Completable
    fun getData(screen: String): Single<Filter>
    fun clearData(screen: String): Completable
    fun clearDataForAllScreens(): Completable
}
