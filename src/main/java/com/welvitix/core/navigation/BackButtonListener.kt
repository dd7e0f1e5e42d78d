/*
 * Contract for components that react to back presses and return a Boolean result.
 */
package com.welvitix.core.navigation

interface BackButtonListener {
    fun onBackPressed(): Boolean
}
