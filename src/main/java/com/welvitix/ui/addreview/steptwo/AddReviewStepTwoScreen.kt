/*
 * Describes navigation to AddReviewStepTwoFragment by its class name and rebuilds the arguments
 * bundle from the three properties on every read. The keys duplicate those in the fragment and
 * must stay identical to them.
 */
package com.welvitix.ui.addreview.steptwo

import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvitix.core.navigation.FragmentScreen

class AddReviewStepTwoScreen(
    internal val title: String,
    internal val image: String,
    internal val isActiveBackNavigation: Boolean
) : FragmentScreen() {
    companion object {
        private const val BACK_NAVIGATION_KEY = "back_navigation"
        private const val TITLE_KEY = "title"
        private const val IMAGE_KEY = "image"
    }

    override val fragmentClassName: String get() = AddReviewStepTwoFragment::class.java.name

    override val arguments: Bundle get() = bundleOf(
        BACK_NAVIGATION_KEY to isActiveBackNavigation,
        TITLE_KEY to title,
        IMAGE_KEY to image
    )
}
