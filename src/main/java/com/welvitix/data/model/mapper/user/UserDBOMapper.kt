/*
 * Converts users between the database row and the shared User model. toUser joins the row with
 * separately loaded promo code, card and city rows, and rebuilds the balances from stored JSON.
 * toUserDBO writes the balances back as JSON, and both directions use BIRTHDAY_FORMAT for the
 * birth date. Promo codes, cards and cities are never written to the row.
 */
package com.welvitix.data.model.mapper.user

import com.welvitix.common.model.user.Balance
import com.welvitix.common.model.user.Gender
import com.welvitix.common.model.user.User
import com.welvitix.data.model.dbo.user.CardsDBO
import com.welvitix.data.model.dbo.user.CityDBO
import com.welvitix.data.model.dbo.user.PromoCodeDBO
import com.welvitix.data.model.dbo.user.UserDBO
import com.welvitix.data.utils.BIRTHDAY_FORMAT
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.ParseException

object UserDBOMapper {

    @JvmStatic
    fun UserDBO.toUser(
        promoCodeDBOs: List<PromoCodeDBO>,
        cardsDBOs: List<CardsDBO>,
        cityDBOs: List<CityDBO>
    ) = User(
        id,
        session,
        email,
        name,
        surname,
        imageUrl,
        phone,
        cityId,
        isEmailConfirmed,
        cityDBOs.toCityList(),
        promoCodeDBOs.toPromoCodeList(),
        balanceListJson?.jsonToBalanceList() ?: emptyList(),
        cardsDBOs.toCardList(),
        Gender.fromString(gender),
        try {
            // Unparseable text, such as the empty string toUserDBO stores for a null birthDate,
            // gives a null birth date instead of failing the whole mapping.
            BIRTHDAY_FORMAT.parse(dateOfBirth)
        } catch (_: ParseException) {
            null
        } catch (_: NumberFormatException) {
            null
        }
    )

    @JvmStatic
    fun User.toUserDBO() = UserDBO(
        id,
        email,
        session,
        name,
        surname,
        imageUrl,
        phone,
        cityId,
        Gender.toString(gender),
        birthDate?.let { BIRTHDAY_FORMAT.format(it) } .orEmpty(),
        Gson().toJson(balanceList),
        isEmailConfirmed
    )

    private fun String.jsonToBalanceList(): List<Balance> {
        // The TypeToken keeps the generic element type, so items become Balance objects rather
        // than maps; a null result from Gson becomes an empty list.
        return Gson().fromJson<ArrayList<Balance>>(
            this,
            object : TypeToken<ArrayList<Balance>>() {}.type
        ) ?: emptyList()
    }
}
