package com.welvitix.data.model.mapper.cashback

import com.welvitix.data.model.dto.cashback.QrCashbackSuggestItemDTO

/**
 * A QR suggest item maps to its name alone.
 */
fun QrCashbackSuggestItemDTO.toQrCashbackSuggest() = name
