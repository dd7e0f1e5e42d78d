/*
 * Pairs two Long bounds, min and max; equality compares both.
 */
package com.welvitix.common.model.booking

data class LimitTime(
    val min: Long,
    val max: Long
)
