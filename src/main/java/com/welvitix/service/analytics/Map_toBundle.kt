/*
 * Copies a String-keyed map into a Bundle, a new one by default, accepting only String, Float and
 * Int values.
 */
package com.welvitix.service.analytics

import android.os.Bundle

fun <T> Map<String, T>.toBundle(bundle: Bundle = Bundle()): Bundle =
    bundle.apply {
        forEach {
            // Any other type, null included, throws after earlier entries were already put, so a
            // passed-in bundle is left partly filled.
            when (it.value) {
                is String -> putString(it.key, it.value as String)
                is Float -> putFloat(it.key, it.value as Float)
                is Int -> putInt(it.key, it.value as Int)
                else -> throw IllegalArgumentException("Type of ${it.value} is not defined in Map<String, T>.toBundle()")
            }
        }
    }
