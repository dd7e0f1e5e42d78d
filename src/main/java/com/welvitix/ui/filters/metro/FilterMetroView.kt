/*
 * Display operations the metro filter presenter calls on its screen: full and incremental list
 * data, selection, loading state and errors.
 */
package com.welvitix.ui.filters.metro

import com.welvitix.common.model.filters.Metro
import com.welvitix.core.base.BaseView

interface FilterMetroView : BaseView {

    fun showMetros(data: List<Metro>)

    fun updateSelectedData(selectedData: ArrayList<Metro>)

    fun showLoading(isShow: Boolean)

    fun hideNetworkError()

    fun showNetworkError(runnable: Runnable)

    fun showSimpleError(throwable: Throwable)

    fun updateData(data: List<Metro>)
}
