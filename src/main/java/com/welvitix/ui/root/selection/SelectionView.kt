/*
 * The display contract SelectionPresenter drives: list, card mode, image, sorting button, loading
 * and refresh indicators, and screen or page errors.
 */
package com.welvitix.ui.root.selection

import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.selection.SelectionDataModel
import com.welvitix.ui.base.BaseTabView

interface SelectionView : BaseTabView {

    fun setDealCardMode(dealCardMode: DealCardMode)

    fun showImage(imageUrl: String)

    /**
     * withBadge marks that a sort is active.
     */
    fun showSortingButton(withBadge: Boolean = false)

    fun showSelection(selection: SelectionDataModel)
    fun hideSelection()

    fun showLoading()
    fun hideLoading()

    fun showRefresh()
    fun hideRefresh()

    fun showErrorOnLoadScreen()
    fun showErrorOnLoadPage()
    fun hideError()
}
