/*
 * Callback the host activity implements to receive the chosen star mark.
 */
package com.welvitix.ui.addreview.stepone

interface AddReviewStepOneListener {
    fun onStarClicked(mark: Byte, reviewStep: Int)
}
