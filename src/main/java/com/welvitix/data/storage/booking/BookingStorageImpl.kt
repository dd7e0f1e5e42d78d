/*
 * Persists each BookingResult as Gson JSON in a private SharedPreferences file, keyed by the
 * purchase id's decimal string, so a result saved with id 42 is read back with "42".
 */
package com.welvitix.data.storage.booking

import android.content.Context
import com.welvitix.common.model.booking.BookingResult
import com.google.gson.Gson

private const val RECORD_ID = "record_id_key"

class BookingStorageImpl(val context: Context) : BookingStorage {
    val prefs = context.getSharedPreferences(RECORD_ID, Context.MODE_PRIVATE)
    val gson = Gson()

    override fun saveBookingResult(purchaseId: Long, result: BookingResult) {
        // apply() writes in the background, and a second save with the same id replaces the
        // earlier JSON.
        prefs.edit().putString(purchaseId.toString(), gson.toJson(result)).apply()
    }

    override fun getBookingResult(purchaseId: String): BookingResult? {
        // Returns null when nothing is stored under that key.
        return prefs.getString(purchaseId, null)?.let { gson.fromJson(it, BookingResult::class.java) }
    }

    override fun clear() {
        // Removes every stored result in this preferences file.
        prefs.edit().clear().apply()
    }

}
