/*
 * Builds the shared User model from a network user DTO; the caller supplies the session, which is
 * not read from the DTO. Each missing nested list becomes an empty list, and each present element
 * goes through its own mapper. The JvmName annotation sets UserDTOKt as the class name Java
 * callers see.
 */
@file:JvmName("UserDTOKt")

package com.welvitix.data.model.mapper.user

import com.welvitix.common.model.user.Gender
import com.welvitix.common.model.user.User
import com.welvitix.data.model.dto.user.UserDTO
import com.welvitix.data.model.mapper.location.toCity
import com.welvitix.data.model.mapper.promocode.toPromoCode
import com.welvitix.data.utils.BIRTHDAY_FORMAT
import java.text.ParseException
import java.util.Date

fun UserDTO.toUser(session: String): User {
    return User(
        id = id,
        session = session,
        email = email,
        name = name,
        surname = surname,
        imageUrl = imageUrl,
        phone = phone,
        cityId = cityId,
        isEmailConfirmed = isEmailConfirmed(),
        citySubscribe = citySubscribe?.map { it.toCity() } ?: emptyList(),
        promoCodes = promoCodes?.map { it.toPromoCode() } ?: emptyList(),
        balanceList = balance?.map { it.toBalance() } ?: emptyList(),
        cards = cards?.map { it.toCard() } ?: emptyList(),
        gender = Gender.fromString(gender),
        birthDate = transformBirthdayDate(birthDate)
    )
}

/**
 * Returns null for null, empty or unparseable text. For example, "" returns before parse is
 * called, so a bad date never stops the user from being built.
 */
private fun transformBirthdayDate(birthdayString: String?) : Date? {
    return try {
        if (birthdayString.isNullOrEmpty()) {
            null
        } else {
            BIRTHDAY_FORMAT.parse(birthdayString)
        }
    } catch (_: ParseException) {
        null
    }
}
