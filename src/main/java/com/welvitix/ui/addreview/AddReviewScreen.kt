/*
 * Wraps the launch of AddReviewActivity as a router screen. It passes the deal data to
 * createIntent and hands the optional request code to ActivityScreen.
 */
package com.welvitix.ui.addreview

import android.content.Context
import android.content.Intent

import com.welvitix.core.navigation.ActivityScreen

class AddReviewScreen(
    private val dealOfferId: String,
    private val placeId: String?,
    private val dealName: String,
    private val dealImage: String,
    requestCode: Int? = null,
) : ActivityScreen(requestCode) {

    override fun getIntent(context: Context): Intent =
        AddReviewActivity.createIntent(
            context = context,
            dealOfferId = dealOfferId,
            placeId = placeId,
            dealName = dealName,
            dealImage = dealImage,
        )
}
