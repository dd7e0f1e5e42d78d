/*
 * The optional request code is forwarded to ActivityScreen; the only variant picks the target
 * activity from the isHotel flag.
 */
package com.welvitix.ui.details

import android.content.Context
import android.content.Intent
import com.welvitix.core.navigation.ActivityScreen
import com.welvitix.ui.details.deal.DealDetailsActivity
import com.welvitix.ui.details.hotel.HotelDetailsActivity

/**
 * A deal's details: hotels open their own screen, every other deal the deal screen.
 */
sealed class DetailScreen(requestCode: Int? = null) : ActivityScreen(requestCode) {

    class ByDealIdAndSlugAndHotel(
        private val dealId: String,
        private val isHotel: Boolean,
        private val slug: String?,
        requestCode: Int? = null
    ) : DetailScreen(requestCode) {
        /**
         * Both targets get the deal id and the optional slug; for hotels the id travels as the
         * hotel deal id.
         */
        override fun getIntent(context: Context): Intent =
            if (isHotel) {
                HotelDetailsActivity.createIntent(context, dealId, slug)
            } else {
                DealDetailsActivity.createIntentByDealId(context, dealId, slug)
            }
    }
}
