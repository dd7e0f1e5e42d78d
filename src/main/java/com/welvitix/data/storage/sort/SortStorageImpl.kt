/*
 * Persists the chosen sort id in a private SharedPreferences file behind RxJava wrappers. Both
 * operations are deferred: nothing touches storage until the returned Completable or Single is
 * subscribed.
 */
package com.welvitix.data.storage.sort

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Хранилище ID выбранной сортировки
 */

class SortStorageImpl(context: Context) : SortStorage {

    private val preferences =
        context.getSharedPreferences(SORT_STORAGE_KEY, Context.MODE_PRIVATE)

    /**
     * Writing a null sortId removes the key, so a later getSortId yields the empty string.
     */
    override fun saveSortId(sortId: String?): Completable = Completable.fromAction {
        preferences.edit().putString(SORT_ID_KEY, sortId).commit()
    }

    /**
     * Emits "" when no id is stored, which keeps the Single from receiving a null value.
     */
    override fun getSortId(): Single<String> = Single.fromCallable {
        preferences.getString(SORT_ID_KEY, "")
    }

    companion object {
        const val SORT_STORAGE_KEY = "sort_storage"
        const val SORT_ID_KEY = "sort_id"
    }
}
