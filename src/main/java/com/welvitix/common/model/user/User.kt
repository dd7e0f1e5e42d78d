/*
 * An immutable user profile snapshot, with helpers for checking whether a phone is set and for
 * looking up balances by numeric id.
 */
package com.welvitix.common.model.user

import com.welvitix.common.model.bankcard.Card
import com.welvitix.common.model.location.City
import com.welvitix.common.model.promocode.PromoCode
import java.util.Date

private const val RUB_BALANCE_ID = 1

data class User(
    val id: String,
    val session: String,
    val email: String,
    val name: String,
    val surname: String,
    val imageUrl: String,
    val phone: String,
    val cityId: String,
    val isEmailConfirmed: Boolean,
    val citySubscribe: List<City>,
    val promoCodes: List<PromoCode>,
    val balanceList: List<Balance>,
    val cards: List<Card>,
    val gender: Gender,
    val birthDate: Date?,
) {
    fun hasPhone(): Boolean = phone.isNotEmpty()

    /**
     * Returns the first balance whose id matches, or null when none does or the list is empty.
     */
    fun getBalanceForId(id: Int) = balanceList.firstOrNull { it.id == id }

    /**
     * Recomputed on each read by searching balanceList for RUB_BALANCE_ID.
     */
    val rubBalance: Balance?
        get() = getBalanceForId(RUB_BALANCE_ID)
}
