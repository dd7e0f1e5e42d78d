/*
 * Screen operations BanksListPresenter uses to toggle loading, show banks and leave after a
 * choice.
 */
package com.welvitix.checkout.banks_list

import com.welvitix.checkout.banks_list.epoxy.Bank
import com.welvitix.core.base.BaseView

interface BanksListView: BaseView {

    fun showError(throwable: Throwable, runnable: Runnable)

    fun loading(loading: Boolean)

    fun showBanks(banks: List<Bank>)

    fun navigateBack()
}
