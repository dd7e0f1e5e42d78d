/*
 * Navigation screen for AddReviewStepOneFragment. Its arguments getter rebuilds the bundle on each
 * read, using the same five keys as newInstance, so a fragment created by class name still finds
 * its inputs.
 */
package com.welvitix.ui.addreview.stepone

import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvitix.core.navigation.FragmentScreen

class AddReviewStepOneScreen(
    internal val step: Int,
    internal val maxStep: Int,
    internal val reviewMessage: String,
    internal val title: String,
    internal val image: String
) : FragmentScreen() {
    override val fragmentClassName: String get() {
        return AddReviewStepOneFragment::class.java.name
    }

    override val arguments: Bundle get() {
        return bundleOf(
            "current_step" to step,
            "max_step" to maxStep,
            "review_text" to reviewMessage,
            "title" to title,
            "image" to image
        )
    }
}
