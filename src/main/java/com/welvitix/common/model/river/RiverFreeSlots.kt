/*
 * Mutable pairing of an event time id with a Long timestamp.
 */
package com.welvitix.common.model.river

data class RiverFreeSlots(
    var eventTimeId: Int,
    var timestamp: Long
)
