/*
 * Declares a paged repository of DealOffer search results keyed by FilteredSearchPageIdent and
 * configured through one setup call.
 */
package com.welvitix.common.repository.paged

import com.welvitix.common.model.filters.Filter
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.user.Gender
import com.welvitix.common.repository.paged.ident.FilteredSearchPageIdent

abstract class FilteredSearchPagedRepository : AbstractPagedRepository<DealOffer, FilteredSearchPageIdent>() {
    /**
     * Only cityId and isShowFreeCoupon lack defaults; the rest default to null, or false for
     * hotelsEnabled, so callers pass just the criteria they use, by name.
     */
    abstract fun setup(
            id: String? = null,
            session: String? = null,
            cityId: String,
            isShowFreeCoupon: Boolean, categoryId: String? = null, categorySlug: String? = null,
            query: String? = null,
            filter: Filter? = null,
            latitude: Float? = null,
            longitude: Float? = null,
            gender: Gender? = null,
            hotelsEnabled: Boolean = false
    )
}
