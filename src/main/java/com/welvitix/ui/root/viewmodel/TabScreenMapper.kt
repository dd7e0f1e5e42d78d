/*
 * Maps between bottom-tab menu item ids, Screen values and the fragment screens opened for them.
 * getTabScreen and getId are inverses over the five tab screens, and getScreen builds a new screen
 * object on every call.
 */
package com.welvitix.ui.root.viewmodel

import com.welvitix.R
import com.welvitix.cashback.CashBackScreen
import com.welvitix.common.model.root.Screen
import com.welvitix.core.navigation.FragmentScreen
import com.welvitix.ui.root.RootPresenter
import com.welvitix.ui.root.deals.ServiceDealsScreen
import com.welvitix.ui.root.deals.TravelDealsScreen
import com.welvitix.ui.root.main.MainScreen
import com.welvitix.ui.root.profile.ProfileScreen

object TabScreenMapper {
    /**
     * Returns null for any id that is not one of the five tab items, so callers must handle
     * unknown ids.
     */
    fun getTabScreen(id: Int): Screen? {
        return when (id) {
            R.id.main_page -> Screen.MAIN
            R.id.deals_list -> Screen.DEALS
            R.id.tours_and_hotels -> Screen.TOURS_AND_HOTELS
            R.id.cashback -> Screen.CASHBACK
            R.id.profile -> Screen.NEW_PROFILE
            else -> null
        }
    }

    /**
     * This when has no else branch, so a new Screen constant will not compile here until it is
     * mapped.
     */
    fun getId(tabScreen: Screen): Int {
        return when (tabScreen) {
            Screen.MAIN -> R.id.main_page
            Screen.DEALS -> R.id.deals_list
            Screen.TOURS_AND_HOTELS -> R.id.tours_and_hotels
            Screen.CASHBACK -> R.id.cashback
            Screen.NEW_PROFILE -> R.id.profile
        }
    }

    fun getScreen(tabScreen: Screen): FragmentScreen {
        return when (tabScreen) {
            Screen.MAIN -> MainScreen()
            Screen.DEALS -> ServiceDealsScreen()
            Screen.TOURS_AND_HOTELS -> TravelDealsScreen()
            // The cashback screen is the only one that needs extra data, and it takes the root
            // request codes from RootPresenter.
            Screen.CASHBACK -> CashBackScreen(requestCodes = RootPresenter.getRootRequestCodes())
            Screen.NEW_PROFILE -> ProfileScreen()
        }
    }
}
