/*
 * Maps an order data DTO to OrderData, reducing the nested user to its id.
 */
package com.welvitix.data.model.mapper.order

import com.welvitix.common.model.order.OrderData
import com.welvitix.data.model.dto.order.OrderDataDTO

fun OrderDataDTO.toOrderData(): OrderData {
    return OrderData(
        session = session,
        purchaseId = purchaseId,
        userId = user.id
    )
}
