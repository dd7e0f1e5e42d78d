/*
 * Navigation target that opens FeedbackFragment and passes the checkout flag under
 * "from_checkout", the key the fragment reads back.
 */
package com.welvitix.ui.feedback

import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvitix.core.navigation.FragmentScreen

class FeedbackScreen(private val fromCheckout: Boolean = false) : FragmentScreen() {

    override val fragmentClassName: String get() = FeedbackFragment::class.java.name

    override val arguments: Bundle get() = bundleOf("from_checkout" to fromCheckout)
}
