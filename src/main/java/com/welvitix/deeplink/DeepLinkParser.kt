/*
 * Maps a URI path to a DeepLink by testing the path against fixed fragments and returns null when
 * none matches. Matching uses contains, not startsWith, so a fragment anywhere in the path counts
 * and the first matching branch wins. That is why longer fragments such as "/user/favourites/" are
 * tested before shorter ones they contain, such as "/user/". Most branches take a value from the
 * path or the query. The "2" paths carry the fixed ability value instead, so the caller can tell
 * them apart from plain links to the same target.
 */
package com.welvitix.deeplink

import com.welvitix.deeplink.DeepLink.Target
import java.net.URI

object DeepLinkParser {

    private const val DEALS = "/deals/"
    private const val TOURS = "/tours/"
    private const val HOTELS = "/hotels/"
    private const val SERVICES = "/services/"
    private const val CASHBACK = "/cashback/"

    private const val CASHBACK2 = "/cashback2/"
    private const val SERVICES2 = "/services2/"
    private const val HOTELS2 = "/hotels2/"

    private const val USER = "/user/"
    private const val USER_FAVORITES = "/user/favourites/"
    private const val USER_COUPONS = "/user/coupons/"
    private const val R_USER = "/r/user/"
    private const val R_USER_COUPONS = "/r/user/coupons/"

    private const val CHECKOUT_SUCCESS = "/checkout/success/"
    private const val CASHBACK_ORDERS = "/user/cashback/"
    private const val CASHBACK_BANNER = "/cashback/banner/"
    private const val CASHBACK_QR_LIST = "/cashback/qr-list/"

    fun parseURI(uri: URI): DeepLink? {
        val path = uri.path
        var deepLinkTarget: Target? = null
        // Targets that carry no value keep this empty string.
        var deepLinkValue = ""
        when {
            path.contains(USER_FAVORITES) -> deepLinkTarget = Target.FAVORITES
            path.contains(CHECKOUT_SUCCESS) -> deepLinkTarget = Target.CHECKOUT_SUCCESS
            // Sits above both "/user/" and "/cashback/", because "/user/cashback/" contains each
            // of them and would otherwise match as coupons.
            path.contains(CASHBACK_ORDERS) -> deepLinkTarget = Target.CASHBACK_ORDERS
            path.contains(USER_COUPONS) -> deepLinkTarget = Target.COUPONS
            path.contains(R_USER_COUPONS) -> deepLinkTarget = Target.COUPONS
            // Any other path containing "/user/" falls back to coupons.
            path.contains(USER) -> deepLinkTarget = Target.COUPONS
            path.contains(R_USER) -> deepLinkTarget = Target.COUPONS
            path.contains(CASHBACK_BANNER) -> {
                deepLinkTarget = Target.CASHBACK_BANNER
                // Takes the value of the first parameter in the query, so "id=42" gives "42". A
                // missing query gives an empty value.
                deepLinkValue = uri.query?.substringBefore('&')?.split('=')?.getOrNull(1).orEmpty()
            }
            // Banner and QR-list are tested before plain "/cashback/" because their fragments
            // contain it.
            path.contains(CASHBACK_QR_LIST) -> deepLinkTarget = Target.CASHBACK_QR_LIST
            path.contains(CASHBACK) -> {
                // Cuts by length from the start of the path, so "/cashback/shop1/" gives "shop1/",
                // which becomes "shop1" and picks CASHBACK_STORE, while "/cashback/" gives "" and
                // picks CASHBACK.
                deepLinkValue = path.substring(CASHBACK.length)
                deepLinkValue = deepLinkValue.replace("/", "")
                deepLinkTarget = if (deepLinkValue.isNotEmpty()) Target.CASHBACK_STORE else Target.CASHBACK
            }
            path.contains(DEALS) -> {
                deepLinkTarget = Target.DEAL
                // "/deals/abc/" gives "abc/", which becomes "abc" once the slashes are removed.
                deepLinkValue = path.substring(DEALS.length)
                deepLinkValue = deepLinkValue.replace("/", "")
            }
            path.contains(TOURS) -> {
                deepLinkTarget = Target.TOURS_AND_HOTELS
                // Tours and hotels pass the whole path on as the value, not a trimmed id.
                deepLinkValue = path
            }
            path.contains(HOTELS) -> {
                deepLinkTarget = Target.TOURS_AND_HOTELS
                deepLinkValue = path
            }
            path.contains(SERVICES) -> {
                deepLinkTarget = Target.SERVICES
                // Unlike deals, slashes are kept, so "/services/spa/" gives "spa/".
                deepLinkValue = path.substring(SERVICES.length)
            }
            // "/cashback2/" does not contain "/cashback/", because "2" follows "cashback", so
            // these branches are still reachable after the earlier ones.
            path.contains(CASHBACK2) -> {
                deepLinkTarget = Target.CASHBACK
                deepLinkValue = DeepLink.Values.ABILITY.value
            }
            path.contains(SERVICES2) -> {
                deepLinkTarget = Target.SERVICES
                deepLinkValue = DeepLink.Values.ABILITY.value
            }
            path.contains(HOTELS2) -> {
                deepLinkTarget = Target.TOURS_AND_HOTELS
                deepLinkValue = DeepLink.Values.ABILITY.value
            }
        }
        // A null target means no branch matched, and the caller gets null rather than a NONE link.
        return if (deepLinkTarget != null) DeepLink(deepLinkTarget, deepLinkValue) else null
    }
}
