/*
 * Declares a paged repository of DealOffer items whose pages are keyed by SelectionPageIdent, and
 * requires subclasses to take their criteria through setup.
 */
package com.welvitix.common.repository.paged

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.user.Gender
import com.welvitix.common.repository.paged.ident.SelectionPageIdent

abstract class SelectionPagedRepository : AbstractPagedRepository<DealOffer, SelectionPageIdent>() {

    /**
     * Unlike the search variant, filter is required, and there is no query, category or
     * alternative-search option.
     */
    abstract fun setup(
        id: String? = null,
        session: String? = null,
        cityId: String,
        filter: String,
        isShowFreeCoupon: Boolean,
        latitude: Float? = null,
        longitude: Float? = null,
        sortType: String? = null,
        sortDirection: String? = null,
        gender: Gender? = null
    )
}
