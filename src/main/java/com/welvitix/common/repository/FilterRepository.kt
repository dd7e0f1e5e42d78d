/*
 * Keeps filter state keyed by a screen string: getData and setData read and write one Filter per
 * screen, and the two clear calls reset one screen or all of them. Sort lists come back
 * synchronously, while metro paging and metro search go through Single.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.filters.Filter
import com.welvitix.common.model.filters.FilterSort
import com.welvitix.common.model.filters.Metro

import io.reactivex.Completable
import io.reactivex.Single

interface FilterRepository {

    fun getSorts(): List<FilterSort>

    fun getData(screen: String): Single<Filter>

    fun setData(screen: String, filter: Filter): Completable

    fun clearAllData(screen: String): Completable
    fun clearAllDataForAllScreens(): Completable

    fun getCurrentSortTypeName(sortId: String?): Int

    fun getMetros(cityId: String, page: Int): Single<List<Metro>>

    fun searchMetro(cityId: String, searchText: String): Single<List<Metro>>

    fun getSortsElasticCatalog(): List<FilterSort>

}
