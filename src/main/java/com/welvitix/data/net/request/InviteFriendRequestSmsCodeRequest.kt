package com.welvitix.data.net.request

import com.google.gson.annotations.SerializedName

/**
 * Body for requesting an SMS code for the phone to invite.
 */
data class InviteFriendRequestSmsCodeRequest(
    @SerializedName("phoneNumber")
    val unformattedPhone: String
)
