/*
 * Callback that MapActivity invokes on its current fragment after a matching GPS result.
 */
package com.welvitix.ui.map

interface MapGpsListener {
    fun onGpsEnabled()
}
