/*
 * A logging contract for plain text, throwables, non-fatal exceptions and analytics events that
 * take string or map data.
 */
package com.welvitix.common.logger

interface Logger {
    fun logNonFatalException(throwable: Throwable)

    fun log(logString: String)

    fun log(throwable: Throwable)

    fun logAnalytics(service: String, event: String, data: String)

    fun logAnalytics(service: String, event: String, data: Map<String, Any?>? = null)
}
