/*
 * Operations the main tab's presenter can call on its view. They cover data display, loading,
 * refresh and error states, paging of infinite deals, card mode, navigation to chat and support,
 * promo copying, the city dialog and onboarding.
 */
package com.welvitix.ui.root.main

import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.location.City
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.user.User
import com.welvitix.ui.base.BaseTabView
import com.welvitix.ui.root.main.viewmodel.MainViewModel

interface MainView : BaseTabView {
    fun showData(data: MainViewModel)
    fun hideData()
    fun showNextPageOfInfiniteDeals(deals: List<DealOffer>)
    fun setDealCardMode(dealCardMode: DealCardMode)
    fun hideRefreshing()
    fun showRefreshing()
    /**
     * The default of null lets callers open the chat without passing a user.
     */
    fun showChatScreen(user: User? = null)
    fun showLoading()
    fun hideLoading()
    fun showError(throwable: Throwable, refreshRunnable: Runnable)
    fun hideError()
    fun showFullDescription(description: String)
    fun copyPromoCodeAndShowCopiedMessage(promoCode: String)
    fun showSupportScreen()
    fun showErrorOnLoadScreen()
    fun hideBackButton()
    fun showBackButton()
    fun showCurrentCityDialog(city: City)
    fun hideCurrentCityDialog()
    fun showOnBoarding()
}
