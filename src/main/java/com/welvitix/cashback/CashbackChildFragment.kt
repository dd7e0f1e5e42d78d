/*
 * Lets the tab scroll any hosted screen to the top and ask it to send its analytics.
 */
package com.welvitix.cashback

/**
 * A screen hosted in the cashback tab's container.
 */
interface CashbackChildFragment {

    /**
     * Returns true when the list was scrolled, false when it already showed its first row.
     */
    fun scrollToTop(): Boolean

    fun sendFBAnalytics()
}
