/*
 * Logger that writes everything to Logcat. Plain strings go at debug level and throwables at error
 * level under one tag, while analytics events go at warning level under a second tag, with map
 * data serialized to JSON by Gson.
 */
package com.welvitix.tools

import android.util.Log

import com.welvitix.common.logger.Logger
import com.google.gson.Gson

class DebugLogger : Logger {

    companion object {
        private const val LOG_TAG = "welvitix_app"
        private const val ANALYTICS_TAG = "WELVITIX_ANALYTICS"
    }

    override fun log(logString: String) {
        Log.d(LOG_TAG, logString)
    }

    override fun log(throwable: Throwable) {
        Log.e(LOG_TAG, throwable.message, throwable)
    }

    /**
     * Non-fatal exceptions are written exactly as log(throwable) writes them.
     */
    override fun logNonFatalException(throwable: Throwable) {
        Log.e(LOG_TAG, throwable.message, throwable)
    }

    override fun logAnalytics(service: String, event: String, data: Map<String, *>?) {
        Log.w(ANALYTICS_TAG, "$service, $event, data = ${Gson().toJson(data)}")
    }

    override fun logAnalytics(service: String, event: String, data: String) {
        Log.w(ANALYTICS_TAG, "$service, $event, data = $data")
    }
}
