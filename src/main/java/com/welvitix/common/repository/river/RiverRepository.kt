/*
 * Declares reads of free slots and available days for a river event, each returned as one Single.
 */
package com.welvitix.common.repository.river

import com.welvitix.common.model.river.RiverFreeSlots

import io.reactivex.Single

interface RiverRepository {

    fun getRiverFreeSlots(riverEventId: Int, timeStart: Long, dealOfferPriceId: Int): Single<List<RiverFreeSlots>>

    fun getRiverAvailableDays(eventId: Int, dealOfferPriceId: Int): Single<List<Long>>
}
