/*
 * Calls a suggestion presenter makes on its screen: spinner, suggestion list, query text.
 */
package com.welvitix.cashback.basesuggests

import com.welvitix.cashback.base.BaseTabView

interface SuggestsView : BaseTabView {
    fun showLoading(show: Boolean)

    fun showSuggests(suggests: List<String>)

    fun showTextQuery(query: String)

}
