/*
 * Builds OkHttp interceptors that rewrite each outgoing request just before it is sent. The scheme
 * and host are swapped for values read from ServerConfigUseCase at that moment, fixed query
 * parameters are appended, and an accept header asking for JSON is added. Six of the public
 * factories differ only in which host of the current config they pick, and all six go through one
 * private builder. The cashback and deal-offer interceptors instead add only a format parameter
 * and no app key. A separate interceptor turns off response caching while a feature flag is set.
 */
package com.welvitix.data.net

import com.welvitix.data.storage.features.FeaturesStorage
import com.welvitix.data.usecase.ServerConfigUseCase
import okhttp3.CacheControl
import okhttp3.HttpUrl
import okhttp3.Interceptor

object RetrofitHelper {

    /**
     * Fixed keys and values appended by createUrlParamsInterceptor; the same appKey is sent twice,
     * once under "key" and once under "application_key".
     */
    private const val APPLICATION_KEY = "application_key"
    private const val APP_KEY = "key"
    private const val JSON_TYPE_KEY = "type"
    private const val JSON_TYPE_VALUE = "json2_unescaped"
    private const val VERSION_KEY = "version"
    private const val VERSION_VALUE = "1.0"
    private const val REV_KEY = "rev"
    private const val REV_VALUE = "2.9891"

    /**
     * ACCEPT with JSON_CONTENT goes on every request these host-rewriting interceptors send, while
     * FORMAT_KEY with JSON_FORMAT_VALUE is added only by the cashback and deal-offer interceptors.
     */
    private const val ACCEPT = "accept"
    private const val JSON_CONTENT = "application/json"
    private const val FORMAT_KEY = "_format"
    private const val JSON_FORMAT_VALUE = "json"

    /**
     * Each factory passes a lambda rather than a fixed host, so the config is read again on every
     * request and a server switch applies to the next call without rebuilding the client.
     */
    fun createV1UrlParamsInterceptor(appKey: String, serverConfigUseCase: ServerConfigUseCase): Interceptor {
        return createUrlParamsInterceptor(appKey) {
            val url = serverConfigUseCase.getCurrentConfig()
            url.apiV1Host to url.scheme
        }
    }

    /**
     * Picks apiV4Host, the same host that createV4UrlParamsInterceptor below picks.
     */
    fun createV4GatewayUrlParamsInterceptor(appKey: String, serverConfigUseCase: ServerConfigUseCase): Interceptor {
        return createUrlParamsInterceptor(appKey) {
            val url = serverConfigUseCase.getCurrentConfig()
            url.apiV4Host to url.scheme
        }
    }

    fun createV4UrlParamsInterceptor(appKey: String, serverConfigUseCase: ServerConfigUseCase): Interceptor {
        return createUrlParamsInterceptor(appKey) {
            val url = serverConfigUseCase.getCurrentConfig()
            url.apiV4Host to url.scheme
        }
    }

    fun createV5UrlParamsInterceptor(appKey: String, serverConfigUseCase: ServerConfigUseCase): Interceptor {
        return createUrlParamsInterceptor(appKey) {
            val url = serverConfigUseCase.getCurrentConfig()
            url.apiV5Host to url.scheme
        }
    }

    fun createElasticCatalogUrlParamsInterceptor(appKey: String, serverConfigUseCase: ServerConfigUseCase): Interceptor {
        return createUrlParamsInterceptor(appKey) {
            val url = serverConfigUseCase.getCurrentConfig()
            url.elasticCatalogHost to url.scheme
        }
    }

    fun createSSlUrlParamsInterceptor(appKey: String, serverConfigUseCase: ServerConfigUseCase): Interceptor {
        return createUrlParamsInterceptor(appKey) {
            val url = serverConfigUseCase.getCurrentConfig()
            url.paymentHost to url.scheme
        }
    }

    fun createHotelUrlParamsInterceptor(appKey: String, serverConfigUseCase: ServerConfigUseCase): Interceptor {
        return createUrlParamsInterceptor(appKey) {
            val url = serverConfigUseCase.getCurrentConfig()
            url.hotelsHost to url.scheme
        }
    }

    /**
     * Sends no key, type, rev or version parameters; it only appends _format=json, points the URL
     * at cashbackHost with the config's scheme, and asks for JSON.
     */
    fun createCashbackUrlParamsInterceptor(serverConfigUseCase: ServerConfigUseCase): Interceptor {
        return Interceptor { chain ->
            val currentConfig = serverConfigUseCase.getCurrentConfig()
            val host = currentConfig.cashbackHost
            val scheme = currentConfig.scheme
            val originalRequest = chain.request()
            val url = originalRequest.url
            val urlBuilder = url.newBuilder()
                    .addQueryParameter(FORMAT_KEY, JSON_FORMAT_VALUE)
                    .hostAndScheme(host, scheme)
            val newRequest = originalRequest.newBuilder()
                    .addHeader(ACCEPT, JSON_CONTENT)
                    .url(urlBuilder.build())
                    .build()

            chain.proceed(newRequest)
        }
    }

    /**
     * Same rewrite as the cashback interceptor, but aimed at apiDealOfferHost.
     */
    fun createDealOfferUrlParamsInterceptor(serverConfigUseCase: ServerConfigUseCase): Interceptor {
        return Interceptor { chain ->
            val currentConfig = serverConfigUseCase.getCurrentConfig()
            val host = currentConfig.apiDealOfferHost
            val scheme = currentConfig.scheme
            val originalRequest = chain.request()
            val url = originalRequest.url
            val urlBuilder = url.newBuilder()
                    .addQueryParameter(FORMAT_KEY, JSON_FORMAT_VALUE)
                    .hostAndScheme(host, scheme)
            val newRequest = originalRequest.newBuilder()
                    .addHeader(ACCEPT, JSON_CONTENT)
                    .url(urlBuilder.build())
                    .build()

            chain.proceed(newRequest)
        }
    }

    /**
     * The URL is rebuilt unchanged, and the flag is read on every request. While the flag is set
     * the request carries no-store and no-cache, so the OkHttp cache neither answers it nor keeps
     * the response.
     */
    fun createIsNoCacheInterceptor(featuresStorage: FeaturesStorage): Interceptor {
        return Interceptor { chain ->
            val originalRequest = chain.request()
            val urlBuilder = originalRequest.url.newBuilder()
            val newRequest = originalRequest.newBuilder()
                    .url(urlBuilder.build())

            /** Управление кешированием **/
            if (featuresStorage.isNoCache()) {
                newRequest.cacheControl(CacheControl.Builder().noStore().noCache().build())
            }

            chain.proceed(newRequest.build())
        }
    }

    private fun createUrlParamsInterceptor(appKey: String, getUrlsAction: () -> Pair<String, String>): Interceptor {
        // The host lambda runs first on each request. The original path and query are kept, and
        // the four fixed parameters are appended after them before host, scheme and port are
        // replaced.
        return Interceptor { chain ->
            val (host, scheme) = getUrlsAction()
            val originalRequest = chain.request()
            val url = originalRequest.url
            val urlBuilder = url.newBuilder()
                    .addQueryParameter(APP_KEY, appKey)
                    .addQueryParameter(APPLICATION_KEY, appKey)
                    .addQueryParameter(JSON_TYPE_KEY, JSON_TYPE_VALUE)
                    .addQueryParameter(REV_KEY, REV_VALUE)
                    .hostAndScheme(host, scheme)

            // The check reads the original URL, so a caller's own value is kept. A path with
            // ?version=2.0 keeps 2.0 and gets no second version, while a path without one gets
            // version=1.0.
            if (!url.queryParameterNames.contains(VERSION_KEY)) {
                urlBuilder.addQueryParameter(VERSION_KEY, VERSION_VALUE)
            }
            
            val newRequest = originalRequest.newBuilder()
                    .addHeader(ACCEPT, JSON_CONTENT)
                    .url(urlBuilder.build())
                    .build()

            chain.proceed(newRequest)
        }
    }

    /**
     * A host saved with a port, such as "127.0.0.1:8080" for a local server, sets the port too;
     * without one the scheme's default port is used.
     */
    private fun HttpUrl.Builder.hostAndScheme(host: String, scheme: String): HttpUrl.Builder =
            scheme(scheme)
                    .host(host.substringBefore(':'))
                    .port(host.substringAfter(':', "").toIntOrNull() ?: HttpUrl.defaultPort(scheme))
}
