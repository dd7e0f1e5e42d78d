/*
 * Callback the hosting activity implements to receive the three review texts.
 */
package com.welvitix.ui.addreview.steptwo

interface AddReviewStepTwoListener {
    fun onSendReviewClicked(advantages: String, disadvantages: String, review: String)
}
