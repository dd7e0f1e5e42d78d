/*
 * Builds OkHttp interceptors that add the common API query parameters and redirect each request to
 * a host and scheme read from the current server config. It also has helpers that set up an OkHttp
 * client builder and a Retrofit builder. The three config-based interceptor factories differ only
 * in which config field supplies the host, and all delegate to createBaseUrlParamsInterceptor. An
 * interceptor must be added to the OkHttp builder before createBaseRetrofitBuilder is called,
 * because that call builds the client from the builder at that moment.
 */
package com.welvitix.support.network

import android.net.Uri
import java.net.CookieManager
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    /**
     * Timeout in seconds, used for the connect, read and write timeouts.
     */
    private var TIMEOUT = 60
    private val APP_KEY = "key"
    private val REV_KEY = "rev"
    private val REV_VALUE = "2.989"
    private val VERSION_VALUE = "1.0"
    private val VERSION_KEY = "version"
    private val JSON_TYPE_KEY = "type"
    private val JSON_TYPE_VALUE = "json2_unescaped"

    fun createBaseUrlParamsInterceptor(
        appKey: String,
        serverConfigUseCase: ServerConfigUseCase
    ): Interceptor {
        // baseUrl is used as the host directly, so it must be a bare host such as the default
        // "api.shop.example".
        return createBaseUrlParamsInterceptor(appKey) {
            val currConfig = serverConfigUseCase.getCurrConfig()
            currConfig.baseUrl to currConfig.scheme
        }
    }

    fun createV4UrlParamsInterceptor(
        appKey: String,
        serverConfigUseCase: ServerConfigUseCase
    ): Interceptor {
        return createBaseUrlParamsInterceptor(appKey) {
            val currConfig = serverConfigUseCase.getCurrConfig()
            val scheme = currConfig.scheme
            val uri = Uri.parse("$scheme://${currConfig.apiV4Url}")
            uri!!.host to scheme
        }
    }

    fun createHotelUrlParamsInterceptor(
        appKey: String,
        serverConfigUseCase: ServerConfigUseCase
    ): Interceptor {
        return createBaseUrlParamsInterceptor(appKey) {
            val currConfig = serverConfigUseCase.getCurrConfig()
            val scheme = currConfig.scheme
            // Same as for apiV4Url; the default hotelsUrl gives the host
            // "api-hotels.shop.example".
            val uri = Uri.parse("$scheme://${currConfig.hotelsUrl}")
            uri!!.host to scheme
        }
    }

    // Adds the common API query parameters and redirects the request to the host and scheme given by getUrlsAction.
    fun createBaseUrlParamsInterceptor(
        appKey: String,
        getUrlsAction: () -> Pair<String, String>
    ): Interceptor {
        // Runs on every request, so a changed current config applies to the next request without
        // rebuilding the client.
        return Interceptor { chain ->
            val request = chain.request()
            val url = request.url
            // getUrlsAction is invoked twice per request, once for the host and once for the
            // scheme, so each value comes from a separate config read.
            val builder = url.newBuilder()
                .addQueryParameter(RetrofitHelper.APP_KEY, appKey)
                .addQueryParameter(RetrofitHelper.JSON_TYPE_KEY, RetrofitHelper.JSON_TYPE_VALUE)
                .addQueryParameter(RetrofitHelper.REV_KEY, RetrofitHelper.REV_VALUE)
                .host(getUrlsAction.invoke().first)
                .scheme(getUrlsAction.invoke().second)

            // The check uses the original URL, so a version parameter the caller already set is
            // kept instead of "1.0".
            if (!url.queryParameterNames.contains(RetrofitHelper.VERSION_KEY))
                builder.addQueryParameter(RetrofitHelper.VERSION_KEY, RetrofitHelper.VERSION_VALUE)

            val requestBuilder = request.newBuilder()
                .addHeader("accept", "application/json")
                .url(builder.build())
            chain.proceed(requestBuilder.build())
        }
    }

    fun initOkHttpBuilder(
        cache: Cache? = null,
        showLogs: Boolean = false,
        cookieManager: CookieManager? = null
    ): OkHttpClient.Builder {
        val interceptor = HttpLoggingInterceptor()
        // The logging interceptor is always installed; NONE logs nothing, while BODY logs headers
        // and bodies.
        if (showLogs) interceptor.level =
            HttpLoggingInterceptor.Level.BODY else interceptor.level =
            HttpLoggingInterceptor.Level.NONE
        // Application interceptors run in the order they are added, so this logger sees each
        // request before any interceptor added later rewrites its URL.
        val builder = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .cache(cache)
        // Without a cookie jar the client stores and sends no cookies.
        if (cookieManager != null) builder.cookieJar(JavaNetCookieJar(cookieManager))
        return builder
    }

    /**
     * The client is built here, so later changes to okHttpClientBuilder do not reach this Retrofit
     * builder; any host rewriting interceptor replaces the host of baseUrl.
     */
    fun createBaseRetrofitBuilder(
        baseUrl: String,
        okHttpClientBuilder: OkHttpClient.Builder,
        converterFactory: GsonConverterFactory
    ): Retrofit.Builder {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClientBuilder.build())
            .addConverterFactory(converterFactory)
    }

}
