/*
 * Gson maps a free purchase reply onto these fields by their SerializedName keys.
 */
package com.welvitix.data.net.result

import com.google.gson.annotations.SerializedName

data class FreePurchaseResult(
        @SerializedName("userExists")
        val isUserExists: Boolean,
        @SerializedName("purchaseId")
        val purchaseId: Int,
        @SerializedName("createdUser")
        val createdUser: CreatedUser?
) : BaseResult() {

    /**
     * Built from the nested createdUser object, which may be absent, leaving the property null.
     */
    class CreatedUser(
            @SerializedName("session")
            val session: String,
            @SerializedName("key")
            val key: String,
            @SerializedName("clientId")
            val clientId: String
    )
}
