/*
 * Holds the client section of a Gson-parsed response; each property is read from the JSON key
 * named in its SerializedName annotation.
 */
package com.welvitix.data.model.dto.clientanddealofferinfo

import com.google.gson.annotations.SerializedName

/**
 * Only lastName is declared nullable, so it is the one property callers must null-check; the three
 * balance amounts are whole Int values.
 */
data class ClientDTO(
    @SerializedName("isLoggedIn")
    var isLoggedIn: Boolean,
    @SerializedName("mail")
    var mail: String,
    @SerializedName("firstName")
    var firstName: String,
    @SerializedName("lastName")
    var lastName: String?,
    @SerializedName("phoneNumber")
    var phoneNumber: String,
    @SerializedName("balanceAmount")
    var balanceAmount: Int,
    @SerializedName("balanceRealAmount")
    var balanceRealAmount: Int,
    @SerializedName("balanceBonusAmount")
    var balanceBonusAmount: Int
)
