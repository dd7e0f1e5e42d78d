/*
 * Converts promo code rows to PromoCode models and back, tagging each stored row with the given
 * user id.
 */
@file:JvmName("PromoCodeDBOMapper")

package com.welvitix.data.model.mapper.user

import com.welvitix.common.model.promocode.PromoCode
import com.welvitix.data.model.dbo.user.PromoCodeDBO

/**
 * Reads the row's number into code, the value that toPromoCodeDBO stores first.
 */
fun PromoCodeDBO.toPromoCode() = PromoCode(
    code = number,
    description = description,
    title = title,
    issueDate = issueDate,
    expireDate = expireDate,
    type = type
)

fun List<PromoCodeDBO>.toPromoCodeList() = map(PromoCodeDBO::toPromoCode)

/**
 * Arguments are positional, so their order must match the PromoCodeDBO constructor; description
 * comes after type here.
 */
fun PromoCode.toPromoCodeDBO(userId: String) = PromoCodeDBO(
    code,
    title,
    issueDate,
    expireDate,
    type,
    description,
    userId
)

fun List<PromoCode>.toPromoCodeDBOList(userId: String) = map { it.toPromoCodeDBO(userId) }
