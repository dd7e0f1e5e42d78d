/*
 * Reads typed values from a possibly null Bundle, where a null bundle acts like a missing key; the
 * generic casts are unchecked, so a wrong type fails at the caller.
 */
package com.welvitix.core.tools

import android.os.Bundle
import com.welvitix.core.exception.BadParamsException

fun <T> Bundle?.getOrExcept(key: String): T {
    return this?.get(key) as T
        ?: throw BadParamsException("$key is missing or null!")
}

fun <T> Bundle?.getOrNull(key: String): T? {
    return this?.get(key) as T?
}

fun <T> Bundle?.getOrDefault(key: String, defaultValue: T): T {
    return this?.get(key) as T? ?: defaultValue
}
