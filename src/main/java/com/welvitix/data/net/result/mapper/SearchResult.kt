/*
 * Turns search responses into a Batch of deal offers, pairing the converted offers with the total
 * match count used for paging.
 */
package com.welvitix.data.net.result.mapper

import com.welvitix.common.model.Batch
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.extensions.or0
import com.welvitix.data.model.dto.PaginationDTO
import com.welvitix.data.model.dto.dealoffer.elasticcatalog.DealOffersListDTO
import com.welvitix.data.model.mapper.dealoffer.toDealOfferV4
import com.welvitix.data.net.result.SearchResult

fun SearchResult.toBatch(): Batch<DealOffer> = Batch(
    data = data.map { it.toDealOfferV4() },
    totalCount = totalFound,
)

/**
 * Null deals give an empty data list; the total count from pagination passes through or0.
 */
fun Pair<DealOffersListDTO, PaginationDTO>.toBatch(): Batch<DealOffer> = Batch(
    data = first.deals.orEmpty().map { it.toDealOfferV4() },
    totalCount = second.totalCount.or0()
)
