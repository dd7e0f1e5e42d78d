/*
 * An order's session, purchase id and user id, each of which may be null.
 */
package com.welvitix.common.model.order

data class OrderData(
    val session: String?,
    val purchaseId: String?,
    val userId: String?
)
