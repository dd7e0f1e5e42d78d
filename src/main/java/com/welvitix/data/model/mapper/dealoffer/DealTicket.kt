/*
 * Copies the four ticket fields of a DealTicketDTO by name into the domain DealTicket, with no
 * conversion or defaults.
 */
package com.welvitix.data.model.mapper.dealoffer

import com.welvitix.common.model.offers.DealTicket
import com.welvitix.data.model.dto.dealoffer.DealTicketDTO

fun DealTicketDTO.toDealTicket(): DealTicket = DealTicket(
    ticketSystemId = ticketSystemId,
    activityId = activityId,
    yandexCityId = yandexCityId,
    promocode = promocode
)
