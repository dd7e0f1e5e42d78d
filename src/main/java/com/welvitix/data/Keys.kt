/*
 * Defines the URL scheme names and the separator written between scheme and host.
 */
package com.welvitix.data

internal const val HTTP = "http"
internal const val HTTPS = "https"
internal const val SCHEME_DELIMITER = "://"
