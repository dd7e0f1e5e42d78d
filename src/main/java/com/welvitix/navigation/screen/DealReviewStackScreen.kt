/*
 * Rebuilds a back stack for adding a review: the deal details activity's declared parents, then
 * the details for this deal id and slug, then the add-review screen on top, all started together.
 */
package com.welvitix.navigation.screen

import android.app.Activity
import androidx.core.app.TaskStackBuilder
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.navigation.LibraryScreen
import com.welvitix.ui.addreview.AddReviewScreen
import com.welvitix.ui.details.deal.DealDetailsActivity

class DealReviewStackScreen(
    private val dealId: String,
    private val dealSlug: String?,
    private val dealOffer: DealOffer
) : LibraryScreen() {

    override fun start(activity: Activity) {
        // The review screen takes the site id, short name and medium image from the offer and
        // shares the deal id with the details intent, so going back from the review leads to that
        // deal.
        activity
            .let { TaskStackBuilder.create(it) }
            .addParentStack(DealDetailsActivity::class.java)
            .addNextIntent(
                DealDetailsActivity.createIntentByDealId(
                    context = activity,
                    dealOfferId = dealId,
                    slug = dealSlug,
                )
            )
            .addNextIntent(
                AddReviewScreen(
                    dealOfferId = dealId,
                    placeId = dealOffer.firstSiteId,
                    dealName = dealOffer.shortName,
                    dealImage = dealOffer.images.medium
                ).getIntent(activity)
            )
            .startActivities()
    }

}
