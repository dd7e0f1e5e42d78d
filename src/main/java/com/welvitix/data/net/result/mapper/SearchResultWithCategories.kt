/*
 * Converts a search result that carries categories into a Batch of deal offers with its found
 * count, leaving the categories out.
 */
package com.welvitix.data.net.result.mapper

import com.welvitix.common.model.Batch
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.data.model.mapper.dealoffer.toDealOfferV4
import com.welvitix.data.net.result.SearchResultWithCategories

fun SearchResultWithCategories.toBatch(): Batch<DealOffer> = Batch(dealOffers.map { it.toDealOfferV4() }, totalFound)
