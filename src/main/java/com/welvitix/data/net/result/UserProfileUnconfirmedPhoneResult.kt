/*
 * Maps the boolean result flag returned for an unconfirmed profile phone.
 */
package com.welvitix.data.net.result

import com.google.gson.annotations.SerializedName

class UserProfileUnconfirmedPhoneResult(
    @SerializedName("result")
    val result: Boolean
)
