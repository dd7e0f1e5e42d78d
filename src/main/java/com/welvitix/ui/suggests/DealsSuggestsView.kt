/*
 * Calls the presenter makes on the suggestions screen: show results, set the search text and
 * attach listeners.
 */
package com.welvitix.ui.suggests

import com.welvitix.common.model.suggest.DealSuggestsModel
import com.welvitix.core.base.BaseView

interface DealsSuggestsView : BaseView {
    fun showSuggests(data: DealSuggestsModel, query: String)
    fun showQuery(query: String)
    fun setSearchListeners()
}
