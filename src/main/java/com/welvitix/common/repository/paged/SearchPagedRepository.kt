/*
 * Declares a paged repository of DealOffer items whose pages are keyed by SearchPageIdent, and
 * requires subclasses to take their search criteria through setup.
 */
package com.welvitix.common.repository.paged

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.user.Gender
import com.welvitix.common.repository.paged.ident.SearchPageIdent

abstract class SearchPagedRepository : AbstractPagedRepository<DealOffer, SearchPageIdent>() {

    /**
     * Only cityId, isShowFreeCoupon and isAlternativeSearch have no default; every other criterion
     * defaults to null when omitted.
     */
    abstract fun setup(
        id: String? = null,
        session: String? = null,
        cityId: String,
        isShowFreeCoupon: Boolean,
        isAlternativeSearch: Boolean,
        categoryId: String? = null,
        query: String? = null,
        latitude: Float? = null,
        longitude: Float? = null,
        sortType: String? = null,
        sortDirection: String? = null,
        gender: Gender? = null
    )
}
