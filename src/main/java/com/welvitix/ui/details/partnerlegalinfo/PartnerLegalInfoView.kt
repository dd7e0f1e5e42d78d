/*
 * View contract that receives the partner legal info list to display.
 */
package com.welvitix.ui.details.partnerlegalinfo

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.base.BaseView

interface PartnerLegalInfoView : BaseView {

    fun showData(partnerLegalInfo: List<DealOffer.PartnerLegalInfo>)
}
