/*
 * Describes the suggestions fragment for navigation and passes it RootRequestCodes as an argument.
 * The key must match the one InternetSuggestsFragment reads, and bundleOf throws
 * IllegalArgumentException for a value type it cannot store.
 */
package com.welvitix.cashback.internet.suggests

import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.navigation.FragmentScreen

class InternetSuggestsScreen(private val rootRequestCodes: RootRequestCodes) : FragmentScreen() {

    override val arguments: Bundle
        get() = bundleOf("root_receipt_codes" to rootRequestCodes)

    override val fragmentClassName: String
        get() = InternetSuggestsFragment::class.java.name
}
