/*
 * JSON body pairing a phone number with a numeric SMS code.
 */
package com.welvitix.data.net.request

import com.google.gson.annotations.SerializedName

data class InviteFriendVerifySmsCodeRequest(
    @SerializedName("phoneNumber")
    val phoneNumber: String,

    @SerializedName("smsCode")
    val smsCode: Int
)
