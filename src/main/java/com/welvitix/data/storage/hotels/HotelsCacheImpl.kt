/*
 * Caches a hotel list position in a private SharedPreferences file as an integer start index plus
 * a byte array held as Base64 text. The setters commit immediately on the calling thread, while
 * clear runs only when its Completable is subscribed.
 */
package com.welvitix.data.storage.hotels

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

import io.reactivex.Completable

class HotelsCacheImpl(context: Context) : HotelsCache {

    companion object {
        private const val HOTELS_CACHE_PREF_NAME = "hotels_cache"
        private const val START_INDEX = "start_index"
        private const val RECYCLER_VIEW_DY = "recycler_view_dy"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(HOTELS_CACHE_PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Returns 0 when no index has been stored or after clear.
     */
    override fun getStartIndex(): Int = preferences.getInt(START_INDEX, 0)

    override fun setStartIndex(startIndex: Int) {
        preferences.edit().putInt(START_INDEX, startIndex).commit()
    }

    override fun saveRecyclerViewState(byteArray: ByteArray) {
        // SharedPreferences has no byte-array type, so the bytes are kept as Base64 and decoded
        // with the same DEFAULT flag.
        preferences.edit().putString(RECYCLER_VIEW_DY, Base64.encodeToString(byteArray, Base64.DEFAULT)).commit()
    }

    // Empty array when no state has been saved
    override fun getRecyclerViewDy(): ByteArray {
        val encoded = preferences.getString(RECYCLER_VIEW_DY, null)
        encoded ?: return ByteArray(0)
        return Base64.decode(encoded, Base64.DEFAULT)
    }

    override fun clear(): Completable {
        // Removes both the start index and the saved state in one commit.
        return Completable.fromAction { preferences.edit().clear().commit() }
    }
}
