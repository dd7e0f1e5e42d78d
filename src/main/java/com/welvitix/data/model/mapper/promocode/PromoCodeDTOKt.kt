/*
 * Converts a PromoCodeDTO into the common PromoCode model field by field, with the DTO's number
 * becoming the model's code.
 */
@file:JvmName("PromoCodeDTOKt")

package com.welvitix.data.model.mapper.promocode

import com.welvitix.common.model.promocode.PromoCode
import com.welvitix.data.model.dto.promocode.PromoCodeDTO

fun PromoCodeDTO.toPromoCode() = PromoCode(
    code = number,
    description = description,
    title = title,
    issueDate = issueDate,
    expireDate = expireDate,
    type = type
)
