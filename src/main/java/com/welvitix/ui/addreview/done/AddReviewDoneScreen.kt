/*
 * Navigation screen that names AddReviewDoneFragment and packs its two flags under the keys the
 * fragment reads. finallyDone selects the thank-you variants, and isWellReviewed selects the Play
 * prompt.
 */
package com.welvitix.ui.addreview.done

import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvitix.core.navigation.FragmentScreen

class AddReviewDoneScreen(
    private val finallyDone: Boolean,
    private val isWellReviewed: Boolean
) : FragmentScreen() {

    override val fragmentClassName: String get() {
        return AddReviewDoneFragment::class.java.name
    }

    override val arguments: Bundle get() {
        return bundleOf(
            "is_done" to finallyDone,
            "is_well_reviewed" to isWellReviewed
        )
    }
}
