/*
 * Saves one Filter per screen as Gson JSON in a private SharedPreferences file, using the screen
 * string as the key. Each operation is wrapped in fromAction or fromCallable, so storage is
 * touched only on subscription and on the subscriber's thread.
 */
package com.welvitix.data.storage.filter

import android.content.Context
import android.content.SharedPreferences

import com.welvitix.common.model.filters.Filter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Completable
import io.reactivex.Single

class FilterStorageImpl(context: Context) : FilterStorage {

    companion object {
        private const val FILTER_PREF_NAME = "filter_pref"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(FILTER_PREF_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    override fun saveData(screen: String, filter: Filter): Completable {
        // commit writes synchronously, so the Completable finishes only after the write attempt
        // ends.
        return Completable.fromAction { preferences.edit().putString(screen, gson.toJson(filter)).commit() }
    }

    override fun getData(screen: String): Single<Filter> {
        return Single.fromCallable {
            val filterString = preferences.getString(screen, "")
            // Parsing happens inside fromCallable, so any Gson or cast exception reaches the
            // subscriber as an error on the Single.
            val data = gson.fromJson<Filter>(filterString, object : TypeToken<Filter>() {}.type)
            data as Filter
        }
    }

    override fun clearData(screen: String): Completable {
        return Completable.fromAction { preferences.edit().remove(screen).commit() }
    }

    override fun clearDataForAllScreens(): Completable {
        // Wipes every key in the filter_pref file, not only a single screen's entry.
        return Completable.fromAction { preferences.edit().clear().commit() }
    }

}
