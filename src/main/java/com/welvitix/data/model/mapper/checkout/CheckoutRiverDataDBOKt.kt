/*
 * Maps river free slots to and from their DBO, storing the Long timestamp as an Int.
 */
package com.welvitix.data.model.mapper.checkout

import com.welvitix.common.model.river.RiverFreeSlots
import com.welvitix.data.model.dbo.checkout.CheckoutRiverDataDBO

fun CheckoutRiverDataDBO.toRiverFreeSlot() = RiverFreeSlots(eventTimeId, timestamp.toLong())
/**
 * toInt() keeps only the low 32 bits of the timestamp.
 */
fun RiverFreeSlots.toCheckoutRiverDataDBO() = CheckoutRiverDataDBO(timestamp.toInt(), eventTimeId)
