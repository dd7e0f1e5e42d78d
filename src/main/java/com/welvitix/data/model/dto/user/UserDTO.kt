/*
 * Gson target for a user profile: identity, contact, city, gender and birth date read from
 * snake_case JSON keys, plus lists of subscribed cities, balances, promo codes and cards.
 */
package com.welvitix.data.model.dto.user

import com.welvitix.data.model.dto.location.CityDTO
import com.welvitix.data.model.dto.promocode.PromoCodeDTO
import com.google.gson.annotations.SerializedName

/**
 * The four list fields are nullable, so callers must check them before iterating.
 */
data class UserDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("surname")
    val surname: String,
    @SerializedName("image")
    val imageUrl: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("email_confirmed")
    val emailConfirmed: Int,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("city_id")
    val cityId: String,
    @SerializedName("city_subscribe")
    val citySubscribe: List<CityDTO>?,
    @SerializedName("balance")
    val balance: List<BalanceDTO>?,
    @SerializedName("promocodes")
    val promoCodes: List<PromoCodeDTO>?,
    @SerializedName("cards")
    val cards: List<CardsDTO>?,
    @SerializedName("sex")
    val gender: String,
    @SerializedName("birth_date")
    val birthDate: String,
) {
    /**
     * True only when email_confirmed is exactly 1; 0, 2 or any other value gives false.
     */
    fun isEmailConfirmed() = emailConfirmed == 1
}
