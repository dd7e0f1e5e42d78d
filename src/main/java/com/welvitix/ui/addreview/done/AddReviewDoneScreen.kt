package com.welvitix.ui.addreview.done

import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvitix.core.navigation.FragmentScreen

/**
 * Navigation entry for the done screen. The bundle keys must match those read by
 * AddReviewDoneFragment.
 */
class AddReviewDoneScreen(
    private val finallyDone: Boolean,
    private val isWellReviewed: Boolean
) : FragmentScreen() {

    override fun getFragmentClassName(): String {
        return AddReviewDoneFragment::class.java.name
    }

    override fun getArguments(): Bundle? {
        return bundleOf(
            "is_done" to finallyDone,
            "is_well_reviewed" to isWellReviewed
        )
    }
}
