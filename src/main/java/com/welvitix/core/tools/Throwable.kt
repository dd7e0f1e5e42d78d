/*
 * Any IOException, including its subclasses, counts as a network error.
 */
package com.welvitix.core.tools

import java.io.IOException

fun Throwable.isNetworkError(): Boolean {
    return this is IOException
}
