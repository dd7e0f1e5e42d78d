/*
 * An Epoxy controller that lists a deal's partner legal info as a header followed by one entry and
 * one separator per partner.
 */
package com.welvitix.ui.details.partnerlegalinfo

import com.airbnb.epoxy.EpoxyController
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.view.SeparatorViewModel_
import com.welvitix.ui.details.partnerlegalinfo.view.HeaderViewModel_
import com.welvitix.ui.details.partnerlegalinfo.view.LegalInfoViewModel_

class PartnerLegalInfoController : EpoxyController() {
    /**
     * This must be set through partnerLegalInfo() before buildModels runs; reading a lateinit
     * property while it is unset throws.
     */
    private lateinit var partnerLegalInfo: List<DealOffer.PartnerLegalInfo>

    override fun buildModels() {
        HeaderViewModel_()
            .id(HEADER_ID)
            .addTo(this)

        // The ids are derived from a counter starting at 1, so the second partner gets entry id
        // 1002 and separator id 102. The header uses a string id instead.
        var id = 1
        partnerLegalInfo.forEach {
            LegalInfoViewModel_()
                .id(id + 1000)
                .partnerLegalInfo(it)
                .addTo(this)


            SeparatorViewModel_()
                .id(id + 100)
                .marginLeft(0)
                .marginRight(0)
                .addTo(this)

            id++
        }

    }

    fun partnerLegalInfo(partnerLegalInfo: List<DealOffer.PartnerLegalInfo>) {
        this.partnerLegalInfo = partnerLegalInfo
    }

    companion object {
        private const val HEADER_ID = "header"
    }
}
