/*
 * Builds the fixed set of preview-server configs that ServerStorageImpl offers: a default
 * ServerConfig first, then one per preview host, all sharing one scheme flag.
 */
package com.welvitix.support.network

private const val AUTH_PATH = "/mobile/auth_mobile/index.php"
private const val API_V4_PATH = "/api/v4/"
private const val HOTEL_PATH = "/api/v3/"

class StorageConfigCreator {

    fun createConfigList(httpsScheme: Boolean): List<ServerConfig> = arrayListOf(
        ServerConfig(),
        createConfigFromUrl("p03.preview.example", httpsScheme),
        createConfigFromUrl("p07.preview.example", httpsScheme),
        createConfigFromUrl("p10.preview.example", httpsScheme),
        createConfigFromUrl("p11.preview.example", httpsScheme),
        createConfigFromUrl("p12.preview.example", httpsScheme),
        createConfigFromUrl("p13.preview.example", httpsScheme),
        createConfigFromUrl("p17.preview.example", httpsScheme),
        createConfigFromUrl("p18.preview.example", httpsScheme),
        createConfigFromUrl("p21.preview.example", httpsScheme)
    )

    fun createConfigFromUrl(url: String, isHttps: Boolean = true): ServerConfig {
        return ServerConfig(
            url,
            PREVIEW_BASE_URL_PREFIX + url,
            url,
            "${if (isHttps) "https" else "http"}://$url$AUTH_PATH",
            null,
            "www.shop.$url$API_V4_PATH",
            "api.hotels.$url$HOTEL_PATH",
            httpsScheme = if (isHttps) "https" else "http"
        )
    }

    companion object {
        const val PREVIEW_BASE_URL_PREFIX = "api.shop."
    }
}
