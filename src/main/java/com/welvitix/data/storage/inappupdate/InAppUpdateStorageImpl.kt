/*
 * Remembers one build version number through SharedPreferencesStorage under a fixed key in the
 * in_app_update store.
 */
package com.welvitix.data.storage.inappupdate

import android.content.Context

import com.welvitix.data.storage.SharedPreferencesStorage

class InAppUpdateStorageImpl(context: Context) : InAppUpdateStorage {

    companion object {
        private const val STORAGE_NAME = "in_app_update"
        private const val LATEST_CANCELLED_BUILD_VERSION = "latest_cancelled_build_version"
    }

    private val storage = SharedPreferencesStorage(context, STORAGE_NAME)

    override fun setLatestCancelledBuildVersion(value: Int) {
        // Written as a String to match the String type read back below.
        storage.put(LATEST_CANCELLED_BUILD_VERSION, value.toString())
    }

    override fun getLatestCancelledBuildVersion(): Int {
        // A missing or non-numeric stored value falls back to 0.
        return storage.get<String>(LATEST_CANCELLED_BUILD_VERSION)?.toIntOrNull() ?: 0
    }
}
