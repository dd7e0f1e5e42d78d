/*
 * Groups a deal's ticket, tags and prices, any of which may be absent.
 */
package com.welvitix.common.model.offers

data class DealOfferBySlagNeededData(
    val ticket: DealTicket?,
    val tags: List<Tag>?,
    val prices: DealPrices?
) {
    companion object {
        fun empty() = DealOfferBySlagNeededData(null, null, null)
    }
}
