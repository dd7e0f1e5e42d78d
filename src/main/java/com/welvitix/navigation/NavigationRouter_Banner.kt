/*
 * Turns a banner into a navigation action on this router, choosing the screen from the banner type
 * and whether the banner needs authentication; deep-link banners are parsed and passed to
 * navigateToDeepLink with the banner flag set.
 */
package com.welvitix.navigation

import com.welvitix.cashback.banner.CashBackBannerScreen
import com.welvitix.cashback.webviewwithauth.WebViewWithAuthScreen
import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.banner.BannerType
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.navigation.screen.CustomTabsScreen
import com.welvitix.deeplink.DeepLinkParser
import java.net.URI
import java.net.URISyntaxException

fun NavigationRouter.navigateToBanner(banner: Banner) {
    when (banner.type) {
        BannerType.WEB -> {
            // Web banners that need authentication open in the auth web view; all other web
            // banners open in a custom tab.
            if (banner.needAuth) {
                navigateTo(WebViewWithAuthScreen(banner.link, false, 56))
            } else {
                navigateTo(CustomTabsScreen(banner.link))
            }
        }

        BannerType.WEB_VIEW -> {
            if (banner.needAuth) {
                navigateTo(WebViewWithAuthScreen(banner.link, true, 56))
            } else {
                navigateTo(CashBackBannerScreen.ByUrl(banner.link, true, 72))
            }
        }

        BannerType.DEEP_LINK -> {
            try {
                // A malformed link makes URI throw, which the catch below ignores, and a null
                // result from parseURI also leads to no navigation.
                DeepLinkParser.parseURI(URI(banner.link))?.let {
                    navigateToDeepLink(it, true)
                }
            } catch (e: URISyntaxException) {
                // a malformed link is ignored
            }
        }

        // A null or unknown type does nothing.
        BannerType.UNKNOWN, null -> {}
    }
}
