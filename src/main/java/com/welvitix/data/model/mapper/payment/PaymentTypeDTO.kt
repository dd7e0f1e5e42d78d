/*
 * Maps payment type DTOs to PaymentType, converting each type's methods list with
 * toPaymentMethodList; the list form keeps the input order.
 */
package com.welvitix.data.model.mapper.payment

import com.welvitix.common.model.payment.PaymentType
import com.welvitix.data.model.dto.payment.PaymentTypeDTO

fun PaymentTypeDTO.toPaymentType(): PaymentType {
    return PaymentType(
        id = id,
        name = name,
        description = description,
        image = image,
        methods = methods.toPaymentMethodList()
    )
}

fun List<PaymentTypeDTO>.toPaymentTypeList(): List<PaymentType> {
    return map { paymentType ->
        paymentType.toPaymentType()
    }
}
