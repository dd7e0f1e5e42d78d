package com.welvitix.ui.feedback

import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvitix.core.navigation.FragmentScreen

/**
 * The flag becomes the "from_checkout" argument read by FeedbackFragment.
 */
class FeedbackScreen(private val fromCheckout: Boolean = false) : FragmentScreen() {

    override fun getFragmentClassName(): String = FeedbackFragment::class.java.name

    override fun getArguments(): Bundle = bundleOf("from_checkout" to fromCheckout)
}
