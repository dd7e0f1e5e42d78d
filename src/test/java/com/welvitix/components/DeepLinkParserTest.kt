/*
 * Checks DeepLinkParser.parseURI path by path. Each path on a fixed host maps to a DeepLink target
 * and an argument, which is empty when the target needs none. Plain JUnit is enough because the
 * parser takes a java.net.URI.
 */
package com.welvitix.components

import com.welvitix.deeplink.DeepLink
import com.welvitix.deeplink.DeepLink.Target
import com.welvitix.deeplink.DeepLinkParser
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DeepLinkParserTest {

    /**
     * Only the path and the query vary; the host is fixed.
     */
    private fun parse(path: String) = DeepLinkParser.parseURI(URI("https://shop.example$path"))

    @Test
    fun eachPathGivesItsTarget() {
        assertEquals(DeepLink(Target.FAVORITES, ""), parse("/user/favourites/"))
        assertEquals(DeepLink(Target.CHECKOUT_SUCCESS, ""), parse("/checkout/success/"))
        assertEquals(DeepLink(Target.CASHBACK_ORDERS, ""), parse("/user/cashback/"))
        assertEquals(DeepLink(Target.COUPONS, ""), parse("/user/coupons/"))
        // A leading /r/ still leads to coupons, and so does a bare /user/.
        assertEquals(DeepLink(Target.COUPONS, ""), parse("/r/user/coupons/"))
        assertEquals(DeepLink(Target.COUPONS, ""), parse("/user/"))
        // The banner argument is the id query parameter.
        assertEquals(DeepLink(Target.CASHBACK_BANNER, "42"), parse("/cashback/banner/?id=42"))
        assertEquals(DeepLink(Target.CASHBACK_QR_LIST, ""), parse("/cashback/qr-list/"))
        // Any other segment under /cashback/ is read as a store slug. A bare /cashback/ has no
        // argument.
        assertEquals(DeepLink(Target.CASHBACK_STORE, "shop-1"), parse("/cashback/shop-1/"))
        assertEquals(DeepLink(Target.CASHBACK, ""), parse("/cashback/"))
        assertEquals(DeepLink(Target.DEAL, "123"), parse("/deals/123/"))
        // Tours and hotels keep the whole path as the argument, while services keep only the part
        // after /services/.
        assertEquals(DeepLink(Target.TOURS_AND_HOTELS, "/tours/turkey/"), parse("/tours/turkey/"))
        assertEquals(DeepLink(Target.TOURS_AND_HOTELS, "/hotels/sochi/"), parse("/hotels/sochi/"))
        assertEquals(DeepLink(Target.SERVICES, "beauty/spa/"), parse("/services/beauty/spa/"))
        // The paths ending in 2 give the fixed argument ability_deeplink.
        assertEquals(DeepLink(Target.CASHBACK, "ability_deeplink"), parse("/cashback2/"))
        assertEquals(DeepLink(Target.SERVICES, "ability_deeplink"), parse("/services2/"))
        assertEquals(DeepLink(Target.TOURS_AND_HOTELS, "ability_deeplink"), parse("/hotels2/"))
        // A path with no known target gives null.
        assertNull(parse("/about/"))
    }

    @Test
    fun bannerLinkWithMoreParametersGivesTheBannerId() {
        assertEquals(DeepLink(Target.CASHBACK_BANNER, "42"), parse("/cashback/banner/?id=42&utm_source=push"))
    }
}
