/*
 * Contract the presenter uses to render or redraw the recommended deals.
 */
package com.welvitix.cashback.qrscan.scansucces

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.base.BaseView

interface ScanSuccessView : BaseView {
    fun showRecommendations(deals: List<DealOffer>)
}
