/*
 * Navigation screen that opens PartnerLegalInfoFragment and hands it the partner legal info list
 * in its argument bundle under the key "partner_legal_info".
 */
package com.welvitix.ui.details.partnerlegalinfo

import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.navigation.FragmentScreen

class PartnerLegalInfoScreen(
    private val partnerLegalInfo: List<DealOffer.PartnerLegalInfo>,
) : FragmentScreen() {

    override val fragmentClassName: String get() {
        return PartnerLegalInfoFragment::class.java.name
    }

    override val arguments: Bundle get() {
        // Wrapped in an ArrayList so the bundle holds a concrete java.util.ArrayList whatever List
        // implementation was passed in.
        return bundleOf(
            "partner_legal_info" to ArrayList(partnerLegalInfo),
        )
    }
}
