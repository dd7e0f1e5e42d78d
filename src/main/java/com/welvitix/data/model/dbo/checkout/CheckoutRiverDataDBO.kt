/*
 * Immutable pair of integers: a timestamp and an event time id.
 */
package com.welvitix.data.model.dbo.checkout

data class CheckoutRiverDataDBO(
    val timestamp: Int,
    val eventTimeId: Int,
)
