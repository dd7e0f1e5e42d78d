/*
 * Declares a paged repository of DealOffer items whose setup takes a city, a category id and slug,
 * and a free-coupon flag.
 */
package com.welvitix.common.repository.paged

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.repository.paged.ident.DealsPageIdent

abstract class DealsPagedRepository : AbstractPagedRepository<DealOffer, DealsPageIdent>() {
    abstract fun setup(
            cityId: String,
            categoryId: String,
            categorySlug: String,
            isShowFreeCoupon: Boolean
    )
}
