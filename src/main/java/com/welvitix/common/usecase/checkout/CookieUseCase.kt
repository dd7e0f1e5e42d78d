/*
 * Looks up one cookie in the CookieManager's store.
 */
package com.welvitix.common.usecase.checkout

import java.net.CookieManager

/**
 * Hands the PHP session the API calls got in their cookies to the card payment web page, so the
 * page continues the same order.
 */
class CookieUseCase(private val cookieManager: CookieManager) {

    /**
     * If several cookies match, the last one listed wins; null when none matches.
     */
    fun getSessionForCardPayment(): String? =
        cookieManager.cookieStore.cookies.lastOrNull { it.name == SESSION_COOKIE }?.value

    private companion object {
        /**
         * Matched by exact, case-sensitive name.
         */
        const val SESSION_COOKIE = "PHPSESSID"
    }
}
