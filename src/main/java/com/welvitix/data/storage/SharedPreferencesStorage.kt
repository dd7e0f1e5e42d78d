/*
 * Stores and reads values by key in one private preferences file whose name the caller chooses.
 */
package com.welvitix.data.storage

import android.content.Context

/**
 * Key-value store over one SharedPreferences file; values are kept as strings.
 */
class SharedPreferencesStorage(context: Context, name: String) {

    private val prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun put(key: String, value: String) {
        // commit writes synchronously, so put blocks the calling thread until the write has
        // finished.
        prefs.edit().putString(key, value).commit()
    }

    /**
     * Null when nothing is stored under the key.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T? = prefs.all[key] as T?
}
