/*
 * Loads river booking availability from the V4 API: the available days for an event and price,
 * then the free time slots from a start timestamp. Each method chooses the Frendi or the standard
 * endpoint through isFrendiFlavor(), unwraps the response with composeResponseBodyV4 and reshapes
 * it for the common model. The two branches of each method are identical apart from the endpoint,
 * so a change to the mapping has to be made in both. The class keeps no state apart from the api
 * it was given.
 */
package com.welvitix.data.repository.river

import com.welvitix.common.model.river.RiverFreeSlots
import com.welvitix.common.repository.river.RiverRepository
import com.welvitix.data.model.isFrendiFlavor
import com.welvitix.data.net.api.RiverApiV4
import com.welvitix.data.utils.composeResponseBodyV4
import io.reactivex.Single

class RiverRepositoryImpl(
    private val api: RiverApiV4
): RiverRepository {
    /**
     * Returns the response's available list as it is, since flatMap with Single.just works here as
     * a plain map.
     */
    override fun getRiverAvailableDays(eventId: Int, dealOfferPriceId: Int): Single<List<Long>> =
        if (isFrendiFlavor()) {
            api.getAvailableDaysFrendi(
                eventId = eventId,
                dealOfferPriceId = dealOfferPriceId
            ).composeResponseBodyV4()
                .flatMap { Single.just(it.available) }
        }else {
            api.getAvailableDays(
                eventId = eventId,
                dealOfferPriceId = dealOfferPriceId
            ).composeResponseBodyV4()
                .flatMap { Single.just(it.available) }
        }

    /**
     * timeStart is sent as timestampStart; each slot keeps its eventTimeId and takes the response
     * timestamp.
     */
    override fun getRiverFreeSlots(
        riverEventId: Int,
        timeStart: Long,
        dealOfferPriceId: Int
    ): Single<List<RiverFreeSlots>> =
        if (isFrendiFlavor()) {
            api.getFreeSlotsFrendi(
                eventId = riverEventId,
                timestampStart = timeStart,
                dealOfferPriceId = dealOfferPriceId
            ).composeResponseBodyV4()
                .flatMap {
                    // Copies each entry into a RiverFreeSlots with the same id and timestamp,
                    // keeping the response order, so an empty response yields an empty list.
                    Single.just(
                        it.map { eventTime ->
                            RiverFreeSlots(
                                eventTimeId = eventTime.eventTimeId,
                                timestamp = eventTime.timestamp
                            )
                        }
                    )
                }
        }else{
            // Uses the standard endpoint with the same arguments and mapping as the Frendi branch.
            api.getFreeSlots(
                eventId = riverEventId,
                timestampStart = timeStart,
                dealOfferPriceId = dealOfferPriceId
            ).composeResponseBodyV4()
                .flatMap {
                    Single.just(
                        it.map { eventTime ->
                            RiverFreeSlots(
                                eventTimeId = eventTime.eventTimeId,
                                timestamp = eventTime.timestamp
                            )
                        }
                    )
                }
        }
}
