/*
 * Builds a RefundReason from a RefundReasonDTO by copying its value and title unchanged.
 */
@file:JvmName("RefundMapperKt")

package com.welvitix.data.model.mapper.refund

import com.welvitix.common.model.refund.RefundReason
import com.welvitix.data.model.dto.refund.RefundReasonDTO

fun toReason(dto: RefundReasonDTO) = RefundReason(
    value = dto.value,
    title = dto.title
)
