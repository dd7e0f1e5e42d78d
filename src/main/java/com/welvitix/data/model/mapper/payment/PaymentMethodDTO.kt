/*
 * Maps payment method DTOs to PaymentType.PaymentMethod, one at a time or as a whole list in the
 * same order.
 */
package com.welvitix.data.model.mapper.payment

import com.welvitix.common.model.payment.PaymentType
import com.welvitix.data.model.dto.payment.PaymentMethodDTO

fun PaymentMethodDTO.toPaymentMethod(): PaymentType.PaymentMethod {
    return PaymentType.PaymentMethod(
        id = id,
        name = name,
        systemName = systemName,
        image = image
    )
}
/**
 * An empty list maps to an empty list.
 */
fun List<PaymentMethodDTO>.toPaymentMethodList(): List<PaymentType.PaymentMethod> {
    return map { paymentMethod ->
        paymentMethod.toPaymentMethod()
    }
}
