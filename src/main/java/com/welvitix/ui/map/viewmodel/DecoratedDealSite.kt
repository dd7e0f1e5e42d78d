/*
 * Pairs a deal offer with a replaceable site and mutable active and selected flags, both starting
 * false.
 */
package com.welvitix.ui.map.viewmodel

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Site

class DecoratedDealSite(
    val dealOffer: DealOffer,
    var site: Site
) {
    var isActive = false
    var isSelected = false
}
