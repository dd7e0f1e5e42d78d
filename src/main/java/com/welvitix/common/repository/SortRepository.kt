/*
 * Saves a nullable sort id and reads the stored id back.
 */
package com.welvitix.common.repository

import io.reactivex.Completable
import io.reactivex.Single

interface SortRepository {

    fun saveSortId(sortId: String?): Completable
    fun getSortId(): Single<String>

}
