/*
 * Logger that only reports non-fatal exceptions to Firebase Crashlytics, and plain log and
 * analytics calls do nothing. A ServerException is first checked by
 * ProdLoggerSeverExceptionFilter. If kept, it is recorded as a new Throwable whose message adds
 * the url and HTTP code, with the original as its cause.
 */
package com.welvitix.tools

import com.welvitix.common.exception.ServerException
import com.welvitix.common.logger.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ProdLogger : Logger {

    private val prodLoggerSeverExceptionFilter = ProdLoggerSeverExceptionFilter()

    override fun log(logString: String) {
    }

    override fun log(throwable: Throwable) {
    }

    override fun logNonFatalException(throwable: Throwable) {
        if (throwable is ServerException) {
            val serverExceptionMessage = "${throwable.message}\nurl: ${throwable.url}\nhttpCode: ${throwable.httpCode}"
            if (prodLoggerSeverExceptionFilter.filter(throwable)) {
                FirebaseCrashlytics.getInstance().recordException(Throwable(serverExceptionMessage, throwable))
            }
        } else {
            // Any other throwable is recorded unchanged, with no filtering.
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }

    override fun logAnalytics(service: String, event: String, data: Map<String, *>?) {
    }

    override fun logAnalytics(service: String, event: String, data: String) {
    }
}
