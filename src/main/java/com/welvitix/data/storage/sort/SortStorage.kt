/*
 * Declares reactive saving and loading of the selected sort id.
 */
package com.welvitix.data.storage.sort

import io.reactivex.Completable
import io.reactivex.Single

interface SortStorage {
    fun saveSortId(sortId: String?): Completable
    fun getSortId(): Single<String>
}
