/*
 * Holds a refund reason as a value string paired with a title string.
 */
package com.welvitix.common.model.refund

data class RefundReason(
    val value: String,
    val title: String
)
