/*
 * Extends the base categories view with a title setter and error display.
 */
package com.welvitix.ui.categories

import com.welvitix.core.categories.BaseCategoriesView

interface DealsCategoriesView : BaseCategoriesView {
    fun showTitle(categoryTitle: String)
    fun showError(throwable: Throwable, runnable: Runnable?)
}
