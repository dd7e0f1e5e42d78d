/*
 * Gson reads the Float under the key RUB into rub.
 */
package com.welvitix.data.net.result

import com.google.gson.annotations.SerializedName

data class RUB(
        @SerializedName("RUB")
        val rub: Float
)
