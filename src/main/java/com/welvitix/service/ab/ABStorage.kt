/*
 * Persists A/B test values and a debug-mode flag in a private SharedPreferences file named
 * ab_testing. Every write uses a fresh editor and commit(), so it is synchronous and returns
 * whether it was saved.
 */
package com.welvitix.service.ab

import android.content.Context
import android.content.SharedPreferences

class ABStorage(context: Context) {

    companion object {
        private const val SHARED_PREFERENCES_NAME = "ab_testing"
        private const val DEBUG_MODE_KEY = "debug_mode"
    }

    private val preferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Each access returns a new Editor, so a put and its commit must stay in one chain; edits made
     * through separate reads are lost.
     */
    private val editor: SharedPreferences.Editor
        get() = preferences.edit()

    fun containsTest(key: String): Boolean = preferences.contains(key)

    fun putBooleanValue(key: String, value: Boolean): Boolean = editor.putBoolean(key, value).commit()

    fun putIntValue(key: String, value: Int): Boolean = editor.putInt(key, value).commit()

    fun putStringValue(key: String, value: String): Boolean = editor.putString(key, value).commit()

    fun getBooleanValue(key: String, value: Boolean = false): Boolean = preferences.getBoolean(key, value)

    fun getIntValue(key: String, value: Int = 0): Int = preferences.getInt(key, value)

    fun getStringValue(key: String, default: String = ""): String = preferences.getString(key, default) ?: default

    fun clear() {
        // This also removes the debug-mode flag, because it is stored in the same file.
        editor.clear().commit()
    }

    fun setDebugMode(isDebug: Boolean) {
        editor.putBoolean(DEBUG_MODE_KEY, isDebug).commit()
    }

    fun getDebugMode(): Boolean = preferences.getBoolean(DEBUG_MODE_KEY, false)

}
