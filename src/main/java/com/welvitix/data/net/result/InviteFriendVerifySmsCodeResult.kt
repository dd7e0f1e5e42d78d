/*
 * Gson reads the bindingCode string from the SMS code verification reply.
 */
package com.welvitix.data.net.result

import com.google.gson.annotations.SerializedName

data class InviteFriendVerifySmsCodeResult(
        @SerializedName("bindingCode")
        val bindingCode: String
)
