/*
 * Navigation target for the scan-success dialog. It passes the deals as an ArrayList under
 * recommendation_deals, the key ScanSuccessDialogFragment reads back.
 */
package com.welvitix.cashback.qrscan.scansucces

import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.navigation.FragmentScreen

class ScanSuccessScreen(
    private val recommendationDeals: List<DealOffer>
) : FragmentScreen() {

    override val fragmentClassName: String
        get() = ScanSuccessDialogFragment::class.java.name

    override val arguments: Bundle
        get() = bundleOf("recommendation_deals" to ArrayList(recommendationDeals))
}
