/*
 * Callbacks the host activity implements for the done screen's buttons.
 */
package com.welvitix.ui.addreview.done

interface AddReviewDoneListener {
    fun onAddCommentsClicked()
    fun onSkipCommentingClicked()
    fun onOpenGooglePlayClicked()
    fun onCloseClicked()
}
