/*
 * Gson reads the single success flag of this invite check reply.
 */
package com.welvitix.data.net.result

import com.google.gson.annotations.SerializedName

data class InviteFriendCanBeUsedForInvitationResult(
        @SerializedName("success")
        val success: Boolean
)
