/*
 * The host side of the cashback tab that child screens call: category-change notices, plus a
 * shared error state with a retry task.
 */
package com.welvitix.cashback

/**
 * The cashback tab as its child screens see it: they report a changed category and share its
 * error layout.
 */
interface CashbackParentFragment {

    /**
     * Called after a child stored a new current category; the tab then shows the matching screen.
     */
    fun onCategoryChanged()

    fun showError(retryTask: () -> Unit)

    fun hideError()
}
