/*
 * Contract for persisting a list's start index and a RecyclerView state stored as raw bytes.
 */
package com.welvitix.data.storage.hotels

import io.reactivex.Completable

interface HotelsCache {
    fun getStartIndex(): Int
    fun setStartIndex(startIndex: Int)
    fun saveRecyclerViewState(byteArray: ByteArray)
    fun getRecyclerViewDy(): ByteArray
    fun clear(): Completable
}
