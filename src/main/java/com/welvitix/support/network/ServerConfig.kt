/*
 * Describes one server environment. baseUrl is a bare host, while the other URLs include paths;
 * scheme and isCustom are var, so they can be changed after the config is created.
 */
package com.welvitix.support.network

data class ServerConfig(
    val name: String = "main",
    val baseUrl: String = "api.shop.example",
    val paymentUrl: String = "ssl.shop.example",
    val authUrl: String = "https://www.shop.example/mobile/auth_mobile/index.php",
    val cashbackUrl: String = "cashback.shop.example/api/v1/",
    val apiV4Url: String = "www.shop.example/api/v4/",
    val hotelsUrl: String = "api-hotels.shop.example/api/v3/",
    var scheme: String = HTTPS,
    var isCustom: Boolean = false
)
