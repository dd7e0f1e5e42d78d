/*
 * Callback contract for a scroll-to-top press that returns a Boolean result.
 */
package com.welvitix.core.navigation

interface ScrollToTopListener {
    fun onScrollToTopPressed(): Boolean
}
