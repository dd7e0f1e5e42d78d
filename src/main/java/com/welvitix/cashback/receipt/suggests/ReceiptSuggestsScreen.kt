/*
 * Navigation target that opens ReceiptSuggestsFragment and passes the root request codes in its
 * arguments bundle.
 */
package com.welvitix.cashback.receipt.suggests

import android.os.Bundle

import androidx.core.os.bundleOf

import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.navigation.FragmentScreen

class ReceiptSuggestsScreen(private val rootRequestCodes: RootRequestCodes) : FragmentScreen() {

    override val fragmentClassName: String get() = ReceiptSuggestsFragment::class.java.name

    /**
     * A new bundle is built on each read, under the same key that ReceiptSuggestsFragment reads
     * back.
     */
    override val arguments: Bundle get() = bundleOf(
        "root_receipt_codes" to rootRequestCodes
    )

}
