/*
 * Maps a receipt-cashback store DTO to ReceiptStore. hugeLogo comes from hugeLogoUrl, and
 * activated mirrors the subscription's isSubscribed flag.
 */
package com.welvitix.data.model.mapper.cashback

import com.welvitix.common.model.cashback.ReceiptStore
import com.welvitix.data.model.dto.cashback.QrCashbackStoreDTO

fun QrCashbackStoreDTO.toQrCashbackStore(): ReceiptStore = ReceiptStore(
        id = id,
        name = name,
        logo = logo,
        nutshell = nutshell,
        hugeLogo = hugeLogoUrl,
        conditions = conditions,
        activated = subscription.isSubscribed
)
