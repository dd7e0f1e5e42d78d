/*
 * Extends the generic Batch of deal offers with a list of search categories. The data and
 * totalCount arguments are passed straight to the Batch constructor.
 */
package com.welvitix.common.model.search

import com.welvitix.common.model.Batch
import com.welvitix.common.model.category.SearchCategory
import com.welvitix.common.model.offers.DealOffer

class SearchBatch(
        data: List<DealOffer>,
        totalCount: Int,
        val categories: List<SearchCategory>
) : Batch<DealOffer>(data, totalCount)
