/*
 * Saves and reads the selected sort id through SortStorage, and a null id is passed on unchanged
 * to saveSortId.
 */
package com.welvitix.data.repository.sort

import com.welvitix.common.repository.SortRepository
import com.welvitix.data.storage.sort.SortStorage

import javax.inject.Inject

class SortRepositoryImpl @Inject constructor(
        private val sortStorage: SortStorage
) : SortRepository {

    override fun saveSortId(sortId: String?) = sortStorage.saveSortId(sortId)

    override fun getSortId() = sortStorage.getSortId()
}
