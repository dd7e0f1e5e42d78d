package com.welvitix.data.model.dto.cashback

import com.google.gson.annotations.SerializedName

/**
 * Only welvitixReferralLink is nullable; every other key, including the nested activeCashback
 * object, is declared non-null.
 */
data class CashbackStoreDTO (
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("logoUrl")
    val logo: String,

    @SerializedName("referral_link")
    val referralLink: String,

    @SerializedName("welvitix_referral_link")
    val welvitixReferralLink: String?,

    @SerializedName("activeCashback")
    val activeCashbackDTO: ActiveCashbackDTO,

    )
