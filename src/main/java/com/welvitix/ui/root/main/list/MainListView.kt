/*
 * Contract that MainListPresenter drives: the loading and refreshing indicators come in show/hide
 * pairs around each load, the error screen replaces the data on failure, and a card mode change is
 * applied without a reload.
 */
package com.welvitix.ui.root.main.list

import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.location.City
import com.welvitix.ui.base.BaseTabView
import com.welvitix.ui.root.main.list.viewmodel.MainListViewModel

interface MainListView : BaseTabView {
    fun showData(data: MainListViewModel)
    fun hideData()
    fun showCity(city: City)
    fun setDealCardMode(dealCardMode: DealCardMode)
    fun showLoading()
    fun hideLoading()
    fun showRefreshing()
    fun hideRefreshing()
    fun showErrorOnLoadScreen()
    fun hideError()
}
