/*
 * Lets the presenter ask the screen to open a page URL.
 */
package com.welvitix.ui.details.ticket

import com.welvitix.core.base.BaseView

interface TicketWebViewView : BaseView {
    fun showWebView(url: String)
}
