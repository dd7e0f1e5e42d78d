/*
 * Callback contract for a to-root-category press that returns a Boolean result.
 */
package com.welvitix.core.navigation

interface ToRootCategoryListener {
    fun onToRootCategoryPressed(): Boolean
}
