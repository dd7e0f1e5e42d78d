/*
 * Pairs a method name string with its ticket web view parameters.
 */
package com.welvitix.common.model.offers

data class TicketWebViewReceivedMessage(
    val method: String,
    val params: TicketWebViewParams
)
