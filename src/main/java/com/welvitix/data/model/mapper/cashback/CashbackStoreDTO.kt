package com.welvitix.data.model.mapper.cashback

import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.data.model.dto.cashback.CashbackStoreDTO

/**
 * Maps a store, preferring the welvitix referral link when it is non-empty.
 */
fun CashbackStoreDTO.toCashbackStore() = InternetStore(
        id = id,
        name = name,
        logo = logo,
        nutshell = activeCashbackDTO.cashbackValueText,
        referralLink = if (welvitixReferralLink.isNullOrEmpty()) referralLink else welvitixReferralLink,
        conditions = activeCashbackDTO.conditions.replace("\\[".toRegex(), "<").replace("]".toRegex(), ">").replace("\n".toRegex(), ""),
        processingTime = activeCashbackDTO.processingTime
)
