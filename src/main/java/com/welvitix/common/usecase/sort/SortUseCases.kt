/*
 * Reads and stores the selected sort id and splits it into a sort type and a direction.
 */
package com.welvitix.common.usecase.sort

import com.welvitix.common.model.filters.FilterSort
import com.welvitix.common.repository.FilterRepository
import com.welvitix.common.repository.SortRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class SortUseCases @Inject constructor(
    private val filterRepository: FilterRepository,
    private val sortRepository: SortRepository
) {

    fun getSorts(): List<FilterSort> = filterRepository.getSorts()

    fun setSort(sortId: String?): Completable = sortRepository.saveSortId(sortId)

    fun getSort(): Single<String> = sortRepository.getSortId()

    /**
     * Clearing is done by saving a null sort id.
     */
    fun cleatSort(): Completable = sortRepository.saveSortId(null)

    /**
     * A valid id has exactly one hyphen. For example, "price-asc" gives ("price", "asc"). Null, an
     * empty string, "price" (one part) or "a-b-c" (three parts) all give (null, null).
     */
    fun getSortTypeAndSortDirection(sortId: String?): Pair<String?, String?> =
        if (sortId.isNullOrEmpty()) null to null
        else {
            val split = sortId.split("-")
            if (split.size != 2) null to null
            else split[0] to split[1]
        }
}
