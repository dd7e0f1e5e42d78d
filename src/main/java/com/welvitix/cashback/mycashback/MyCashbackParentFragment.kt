/*
 * Error display implemented by MyCashbackFragment; showError gets the action to run on retry.
 */
package com.welvitix.cashback.mycashback

interface MyCashbackParentFragment {
    fun showError(retryTask: () -> Unit)

    fun hideError()

}
