/*
 * Navigation screen for a deal ticket: it builds the TicketWebViewActivity intent, passing the
 * offer id and prices through directly and taking promocode, ticketSystemId, activityId and
 * yandexCityId from the ticket.
 */
package com.welvitix.ui.details.ticket

import android.content.Context
import android.content.Intent
import com.welvitix.common.model.offers.DealPrices
import com.welvitix.common.model.offers.DealTicket
import com.welvitix.core.navigation.ActivityScreen

class TicketScreen(
    private val dealOfferId: String?,
    private val ticket: DealTicket,
    private val prices: DealPrices?,
) : ActivityScreen() {

    override fun getIntent(context: Context): Intent {
        return TicketWebViewActivity.createIntent(
            context,
            dealOfferId,
            prices,
            ticket.promocode,
            ticket.ticketSystemId,
            ticket.activityId,
            ticket.yandexCityId,
        )
    }
}
