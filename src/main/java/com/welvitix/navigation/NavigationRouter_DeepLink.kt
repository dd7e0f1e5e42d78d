/*
 * Maps a parsed deep link to navigation. Each target either switches the bottom tab, switches it
 * while replacing that tab's root screen with one built from the link's value, or switches a tab
 * and then pushes a screen on top. The two-argument form records whether the link came from a
 * banner, and only the deal target uses that flag, passing it on to the deal screen.
 */
package com.welvitix.navigation

import com.welvitix.cashback.CashBackScreen
import com.welvitix.cashback.CashbackScreens
import com.welvitix.cashback.banner.CashBackBannerScreen
import com.welvitix.cashback.internet.details.InternetStoreDetailsScreen
import com.welvitix.common.model.root.Screen
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.deeplink.DeepLink
import com.welvitix.navigation.screen.DealDetailsStackScreen
import com.welvitix.ui.favorites.FavoritesScreen
import com.welvitix.ui.root.RootPresenter
import com.welvitix.ui.root.deals.ServiceDealsScreen
import com.welvitix.ui.root.deals.TravelDealsScreen

/**
 * Entry point for links that did not come from a banner.
 */
fun NavigationRouter.navigateToDeepLink(deepLink: DeepLink) {
    navigateToDeepLink(deepLink, isFromBanner = false)
}

fun NavigationRouter.navigateToDeepLink(deepLink: DeepLink, isFromBanner: Boolean) {
    // Targets not handled below fall into the empty else branch and are ignored.
    when (deepLink.target) {
        DeepLink.Target.DEAL -> {
            navigateTo(DealDetailsStackScreen(deepLink.value, isFromBanner))
        }

        DeepLink.Target.SERVICES -> {
            // For services and tours, deepLink.value becomes the category path of the new root
            // screen.
            selectTab(
                tabScreen = Screen.DEALS,
                rootScreen = ServiceDealsScreen(categoryPath = deepLink.value)
            )
        }

        DeepLink.Target.TOURS_AND_HOTELS -> {
            selectTab(
                tabScreen = Screen.TOURS_AND_HOTELS,
                rootScreen = TravelDealsScreen(categoryPath = deepLink.value)
            )
        }

        DeepLink.Target.FAVORITES -> {
            // selectTab runs before navigateTo, so the favorites screen opens after the switch to
            // the profile tab.
            selectTab(Screen.NEW_PROFILE)
            navigateTo(FavoritesScreen(withBackButton = true))
        }

        DeepLink.Target.COUPONS -> {
            selectTab(Screen.NEW_PROFILE)
        }

        DeepLink.Target.CASHBACK -> {
            selectTab(Screen.CASHBACK)
        }

        DeepLink.Target.CASHBACK_ORDERS -> {
            // Both cashback list targets rebuild the cashback tab root with a different
            // CashbackScreens value and the root request codes from RootPresenter.
            selectTab(
                tabScreen = Screen.CASHBACK,
                rootScreen = CashBackScreen(
                    cashBackScreen = CashbackScreens.CASHBACK_ORDERS_LIST,
                    requestCodes = RootPresenter.getRootRequestCodes(),
                )
            )
        }

        DeepLink.Target.CASHBACK_QR_LIST -> {
            selectTab(
                tabScreen = Screen.CASHBACK,
                rootScreen = CashBackScreen(
                    cashBackScreen = CashbackScreens.RECEIPT_STORES_LIST,
                    requestCodes = RootPresenter.getRootRequestCodes(),
                )
            )
        }

        DeepLink.Target.CHECKOUT_SUCCESS -> {
            selectTab(Screen.NEW_PROFILE)
        }

        DeepLink.Target.CASHBACK_BANNER -> {
            selectTab(Screen.CASHBACK)
            // Here deepLink.value is read as a banner id rather than a URL.
            navigateTo(CashBackBannerScreen.ById(deepLink.value, requestCode = 72))
        }

        DeepLink.Target.CASHBACK_STORE -> {
            selectTab(Screen.CASHBACK)
            // Here deepLink.value is the store name.
            navigateTo(InternetStoreDetailsScreen.ByStoreName(29, storeName = deepLink.value))
        }

        else -> {}
    }
}
