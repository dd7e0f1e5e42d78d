/*
 * Holds one server's host names and URL scheme, and builds each service's base URL on every read
 * by joining the scheme, the host and, for some services, a fixed path from the companion
 * constants. Host defaults pick between two sets through isFrendiFlavor(), which returns false, so
 * the shop-one hosts apply. Because the URLs are computed rather than stored, a copy with a
 * changed scheme or host gives matching URLs.
 */
package com.welvitix.data.model

/**
 * Конфигурация хостов и протокола для одного сервера.
 */
data class ServerConfig(
    val name: String = "main",
    val apiV1Host: String = if (isFrendiFlavor()) "mapi.partner-two.example" else "api.shop-one.example",
    val elasticCatalogHost: String = "www.shop-one.example",
    val apiDealOfferHost: String = "www.dealoffer.short-three.example",
    val apiV4Host: String = if (isFrendiFlavor()) "www.partner-two.example" else "www.shop-one.example",
    val apiV5Host: String = if (isFrendiFlavor()) "www.partner-two.example" else "www.shop-one.example",
    val paymentHost: String = if (isFrendiFlavor()) {
        "www.partner-two.example"
    } else {
        "ssl.shop-one.example"
    },
    val cashbackHost: String = "cashback.shop-one.example",
    val hotelsHost: String = if (isFrendiFlavor()) "api-hotels.partner-two.example" else "api-hotels.shop-one.example",
    val authHost: String = if (isFrendiFlavor()) {
        "www.partner-two.example"
    } else {
        "www.shop-one.example"
    },
    val qrNspkHost: String = "qr.nspk.ru",
    val scheme: String = "https",
    val isCustom: Boolean = false
) {
    val apiV1Url: String
        get() = "$scheme://$apiV1Host"

    val apiV4Url: String
        get() = "$scheme://$apiV4Host$API_V4_PATH"

    val elasticCatalogUrl: String
        get() = "$scheme://$elasticCatalogHost"

    val apiV5Url: String
        get() = "$scheme://$apiV5Host$API_V5_PATH"

    val paymentUrl: String
        get() = "$scheme://$paymentHost"

    // Cashback and deal offer share the "/api/v1/" path but use different hosts.
    val cashbackUrl: String
        get() = "$scheme://$cashbackHost$CASHBACK_PATH"

    val dealOfferUrl: String
        get() = "$scheme://$apiDealOfferHost$DEAL_OFFER_PATH"

    val hotelsUrl: String
        get() = "$scheme://$hotelsHost$HOTEL_PATH"

    val authUrl: String
        get() = if (isFrendiFlavor()) {
            "$scheme://$authHost$AUTH_PATH_FRENDI"
        } else {
            "$scheme://$authHost$AUTH_PATH"
        }

    val qrNspkUrl: String
        get() = "$scheme://$qrNspkHost"

    // Each path starts with a slash because it is appended straight after the host.
    companion object {
        private const val API_V4_PATH = "/api/v4/"
        private const val API_V5_PATH = "/api/v5/"
        private const val CASHBACK_PATH = "/api/v1/"
        private const val DEAL_OFFER_PATH = "/api/v1/"
        private const val HOTEL_PATH = "/api/v3/"
        private const val AUTH_PATH = "/mobile/auth_mobile/index.php"
        private const val AUTH_PATH_FRENDI = "/mobile/auth_mobile/"
    }
}
