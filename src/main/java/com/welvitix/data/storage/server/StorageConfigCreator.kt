/*
 * Builds ServerConfig objects from a bare host name by gluing fixed subdomain prefixes onto it,
 * and supplies the fixed list of selectable hosts. Every host in the list shares the scheme chosen
 * by the caller.
 */
package com.welvitix.data.storage.server

import com.welvitix.data.model.ServerConfig

object StorageConfigCreator {
    /**
     * Each prefix ends in a dot, so plain concatenation with a host yields a subdomain name.
     */
    const val API_V1_HOST_PREFIX = "api.main."
    const val API_V4_HOST_PREFIX = "www.main."
    const val PAYMENT_HOST_PREFIX = "ssl.main."
    const val HOTELS_HOST_PREFIX = "api.hotels."
    const val AUTH_HOST_PREFIX = "main."

    /**
     * Yields 11 entries. The first is an untouched ServerConfig(), which ignores httpsScheme. The
     * other ten are derived host configs that all use the given scheme, so toggling the flag
     * changes every entry except the first.
     */
    fun createConfigList(httpsScheme: Boolean): List<ServerConfig> {
        return listOf(
            ServerConfig(),
            createConfigFromHost("p03.host.example", httpsScheme),
            createConfigFromHost("p07.host.example", httpsScheme),
            createConfigFromHost("p10.host.example", httpsScheme),
            createConfigFromHost("p11.host.example", httpsScheme),
            createConfigFromHost("p12.host.example", httpsScheme),
            createConfigFromHost("p13.host.example", httpsScheme),
            createConfigFromHost("p17.host.example", httpsScheme),
            createConfigFromHost("p18.host.example", httpsScheme),
            createConfigFromHost("p21.host.example", httpsScheme),
            createConfigFromHost("stage-p07.kube.host.example", httpsScheme)
        )
    }

    /**
     * Called with defaults, this gives scheme "https" and isCustom false. Passing isCustom = true
     * only marks the result; the host-derived fields are built the same way.
     */
    fun createConfigFromHost(
        host: String,
        isHttps: Boolean = true,
        isCustom: Boolean = false
    ): ServerConfig {
        // Every endpoint is a fixed prefix plus the host, e.g. "p03.host.example" gives apiV1Host
        // "api.main.p03.host.example" and authHost "main.p03.host.example".
        return ServerConfig(
            name = host,
            apiV1Host = API_V1_HOST_PREFIX + host,
            apiV4Host = API_V4_HOST_PREFIX + host,
            paymentHost = PAYMENT_HOST_PREFIX + host,
            hotelsHost = HOTELS_HOST_PREFIX + host,
            authHost = AUTH_HOST_PREFIX + host,
            scheme = if (isHttps) "https" else "http",
            isCustom = isCustom
        )
    }
}
