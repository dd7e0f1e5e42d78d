/*
 * Groups optional ticket identifiers and a promo code for a deal.
 */
package com.welvitix.common.model.offers

data class DealTicket(
    val ticketSystemId: String?,
    val activityId: String?,
    val yandexCityId: String?,
    val promocode: String?
) {
    fun isNull(): Boolean {
        return ticketSystemId == null && activityId == null && yandexCityId == null && promocode == null
    }

    companion object {
        /**
         * Each read builds a fresh all-null instance, so isNull on it returns true.
         */
        val stub: DealTicket
            get() = DealTicket(null, null, null, null)
    }
}
