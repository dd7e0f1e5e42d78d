/*
 * Epoxy item view that shows one partner's legal details; its layout is inflated and attached to
 * the view itself once, at construction.
 */
package com.welvitix.ui.details.partnerlegalinfo.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.welvitix.R
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.databinding.BlockPartnerLegalInfoBinding

class LegalInfoView(context: Context) : FrameLayout(context) {

    var binding: BlockPartnerLegalInfoBinding

    init {
        binding = BlockPartnerLegalInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Epoxy model property: the title comes from the partner_legal_info_title format string with
     * title and typeName as its two arguments, and address, ogrn and inn are copied into their
     * text fields unchanged.
     */
    @ModelProp
    fun partnerLegalInfo(partnerLegalInfo: DealOffer.PartnerLegalInfo) {
        binding.title.text = context.getString(
            R.string.partner_legal_info_title,
            partnerLegalInfo.title,
            partnerLegalInfo.typeName,
        )
        binding.legalInfoAddress.text = partnerLegalInfo.address
        binding.legalInfoOgrn.text = partnerLegalInfo.ogrn
        binding.legalInfoInn.text = partnerLegalInfo.inn
    }
}
