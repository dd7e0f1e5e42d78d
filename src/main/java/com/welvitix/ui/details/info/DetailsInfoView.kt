/*
 * Lets the presenter push a title and HTML description to the screen.
 */
package com.welvitix.ui.details.info

import com.welvitix.core.base.BaseView

interface DetailsInfoView : BaseView {
    fun showData(title: String, description: String)
}
