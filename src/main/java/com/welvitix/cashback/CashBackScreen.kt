/*
 * Navigation target for the cashback tab: the router gets the fragment class name and a Bundle
 * holding the request codes and an optional section to open.
 */
package com.welvitix.cashback

import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.navigation.FragmentScreen

/**
 * The cashback tab. The "root_receipt_codes" key must match what CashBackDataFragment reads.
 */
class CashBackScreen(
    private val cashBackScreen: CashbackScreens? = null,
    private val requestCodes: RootRequestCodes
) : FragmentScreen() {

    /**
     * A new Bundle is built on every read; a null cashBackScreen is stored as a null value under
     * its key.
     */
    override val arguments: Bundle
        get() = bundleOf(
            "root_receipt_codes" to requestCodes,
            "cashback_screen" to cashBackScreen
        )

    override val fragmentClassName: String
        get() = CashBackDataFragment::class.java.name
}
