/*
 * Unwraps a suggest item DTO to its bare suggest value.
 */
package com.welvitix.data.model.mapper.cashback

import com.welvitix.data.model.dto.cashback.CashbackSuggestItemDTO

fun CashbackSuggestItemDTO.toCashbackSuggest() = suggest
