/*
 * A navigation screen that opens the review list, building its intent through
 * ReviewListActivity.createIntent from the stored offer and showMarks flag.
 */
package com.welvitix.ui.reviewlist

import android.content.Context
import android.content.Intent
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.navigation.ActivityScreen

class ReviewListScreen(private val dealOffer: DealOffer, private val showMarks: Boolean) :
    ActivityScreen() {
    override fun getIntent(context: Context) =
        ReviewListActivity.createIntent(context, dealOffer, showMarks)
}
