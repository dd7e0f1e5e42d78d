/*
 * Builds a Basic auth header by Base64-encoding id:session;deviceKey without line breaks.
 */
package com.welvitix.data.utils

import android.util.Base64

internal fun getAuthToken(id: String, session: String, deviceKey: String): String {
    val getToken = "$id:$session;$deviceKey"
    return "Basic " + Base64.encodeToString(getToken.toByteArray(), Base64.NO_WRAP)
}
