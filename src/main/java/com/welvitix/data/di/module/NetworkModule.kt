/*
 * Builds the networking stack: one OkHttp builder, HTTP cache, cookie manager and Gson, all
 * singletons, and from them one Retrofit per backend, each bound under its own name. Every
 * Retrofit provider reads a base URL from the current server config and hands it, with the shared
 * parts and that backend's interceptors, to createRetrofit. The Retrofit providers are unscoped,
 * so each request for one builds a new client and Retrofit from whatever config is current then.
 */
package com.welvitix.data.di.module

import android.content.Context

import com.welvitix.data.BuildConfig
import com.welvitix.data.di.DIDataKeys
import com.welvitix.data.model.dto.hotels.HotelsCatalogListItemDTO
import com.welvitix.data.net.RetrofitHelper
import com.welvitix.data.net.adapter.HotelsCatalogListItemDTOTypeAdapter
import com.welvitix.data.storage.features.FeaturesStorage
import com.welvitix.data.usecase.ServerConfigUseCase
import com.welvitix.data.utils.FirebasePerformanceInterceptor
import com.welvitix.data.utils.MetroInterceptor
import com.google.firebase.perf.FirebasePerformance
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.io.File
import java.net.CookieManager
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The OkHttp builder is shared; every Retrofit works on its own copy of it, so interceptors added
 * for one backend never reach another. Base URLs come from the server config current when the
 * Retrofit is built, and the url params interceptors set host and scheme again from the current
 * config on every request.
 */
@Module
class NetworkModule {

    /**
     * As a singleton, this builder carries the timeouts and network interceptors into every copy
     * made from it; createRetrofit adds its application interceptors only to its own copy.
     */
    @Provides
    @Singleton
    fun provideOkHttpBuilder(@Named(DIDataKeys.IS_DEBUG) isDebug: Boolean, context: Context): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            // Network interceptors run after the url params interceptors, so they see the final
            // request and the response as it comes from the server.
            .addNetworkInterceptor(MetroInterceptor())
            .addNetworkInterceptor(FirebasePerformanceInterceptor(FirebasePerformance.getInstance()))
            .addNetworkInterceptor(HttpLoggingInterceptor().apply {
                // Debug builds log the full headers and bodies of every request and response;
                // release builds log nothing, though the interceptor stays in the chain.
                level = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            })

    /**
     * One disk cache under the app's cache directory, shared by every Retrofit that is given it;
     * OkHttp evicts old entries once the size limit is passed.
     */
    @Provides
    @Singleton
    fun provideHttpCache(context: Context): Cache =
        Cache(File(context.cacheDir, HTTP_CACHE_DIR), HTTP_CACHE_SIZE)

    /**
     * One cookie store for the V1, gateway, SSL payment and QR NSPK clients; CookieManager still
     * matches each cookie to its host before it is sent.
     */
    @Provides
    @Singleton
    fun provideCookieManager(): CookieManager = CookieManager()

    /**
     * The hotels catalog adapter gets a fresh Gson without this registration. Every Retrofit uses
     * this instance, except the statistics one, which builds its own plain Gson.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(HotelsCatalogListItemDTO::class.java, HotelsCatalogListItemDTOTypeAdapter(Gson()))
        .create()

    /**
     * Uses apiV1Url with cookies and the shared cache; the V1 url params interceptor runs before
     * the no-cache interceptor.
     */
    @Provides
    @Named(DIDataKeys.API_V1_RETROFIT_NAME)
    fun provideRetrofit(
        @Named(DIDataKeys.IS_DEBUG) isDebug: Boolean,
        @Named(DIDataKeys.APP_KEY_NAME) appKey: String,
        okHttpClientBuilder: OkHttpClient.Builder,
        cookieManager: CookieManager,
        cache: Cache,
        serverConfigUseCase: ServerConfigUseCase,
        featuresStorage: FeaturesStorage,
        gson: Gson
    ): Retrofit = createRetrofit(
        isDebug, serverConfigUseCase.getCurrentConfig().apiV1Url, okHttpClientBuilder, gson, cache, cookieManager,
        RetrofitHelper.createV1UrlParamsInterceptor(appKey, serverConfigUseCase),
        RetrofitHelper.createIsNoCacheInterceptor(featuresStorage)
    )

    /**
     * Like V1 but on apiV4Url, with the V4 url params interceptor and no cookie jar.
     */
    @Provides
    @Named(DIDataKeys.API_V4_RETROFIT_NAME)
    fun provideV4Retrofit(
        @Named(DIDataKeys.IS_DEBUG) isDebug: Boolean,
        @Named(DIDataKeys.APP_KEY_NAME) appKey: String,
        okHttpClientBuilder: OkHttpClient.Builder,
        cache: Cache,
        gson: Gson,
        serverConfigUseCase: ServerConfigUseCase,
        featuresStorage: FeaturesStorage
    ): Retrofit = createRetrofit(
        isDebug, serverConfigUseCase.getCurrentConfig().apiV4Url, okHttpClientBuilder, gson, cache, null,
        RetrofitHelper.createV4UrlParamsInterceptor(appKey, serverConfigUseCase),
        RetrofitHelper.createIsNoCacheInterceptor(featuresStorage)
    )

    /**
     * Like V4 but on apiV5Url with the V5 url params interceptor.
     */
    @Provides
    @Named(DIDataKeys.API_V5_RETROFIT_NAME)
    fun provideV5Retrofit(
        @Named(DIDataKeys.IS_DEBUG) isDebug: Boolean,
        @Named(DIDataKeys.APP_KEY_NAME) appKey: String,
        okHttpClientBuilder: OkHttpClient.Builder,
        cache: Cache,
        gson: Gson,
        serverConfigUseCase: ServerConfigUseCase,
        featuresStorage: FeaturesStorage
    ): Retrofit = createRetrofit(
        isDebug, serverConfigUseCase.getCurrentConfig().apiV5Url, okHttpClientBuilder, gson, cache, null,
        RetrofitHelper.createV5UrlParamsInterceptor(appKey, serverConfigUseCase),
        RetrofitHelper.createIsNoCacheInterceptor(featuresStorage)
    )

    /**
     * Shares apiV4Url with the V4 Retrofit but adds cookies and the gateway interceptor, so the
     * base URL alone does not tell the two apart.
     */
    @Provides
    @Named(DIDataKeys.GATEWAY_RETROFIT_NAME)
    fun provideGatewayRetrofit(
        @Named(DIDataKeys.IS_DEBUG) isDebug: Boolean,
        @Named(DIDataKeys.APP_KEY_NAME) appKey: String,
        okHttpClientBuilder: OkHttpClient.Builder,
        cookieManager: CookieManager,
        cache: Cache,
        serverConfigUseCase: ServerConfigUseCase,
        featuresStorage: FeaturesStorage,
        gson: Gson
    ): Retrofit = createRetrofit(
        isDebug, serverConfigUseCase.getCurrentConfig().apiV4Url, okHttpClientBuilder, gson, cache, cookieManager,
        RetrofitHelper.createV4GatewayUrlParamsInterceptor(appKey, serverConfigUseCase),
        RetrofitHelper.createIsNoCacheInterceptor(featuresStorage)
    )

    /**
     * Based on paymentUrl, with cookies, the shared cache and the SSL url params interceptor.
     */
    @Provides
    @Named(DIDataKeys.SSL_PAYMENT_RETROFIT_NAME)
    fun provideSslPaymentRetrofit(
        @Named(DIDataKeys.IS_DEBUG) isDebug: Boolean,
        @Named(DIDataKeys.APP_KEY_NAME) appKey: String,
        okHttpClientBuilder: OkHttpClient.Builder,
        cookieManager: CookieManager,
        cache: Cache,
        serverConfigUseCase: ServerConfigUseCase,
        featuresStorage: FeaturesStorage,
        gson: Gson
    ): Retrofit = createRetrofit(
        isDebug, serverConfigUseCase.getCurrentConfig().paymentUrl, okHttpClientBuilder, gson, cache, cookieManager,
        RetrofitHelper.createSSlUrlParamsInterceptor(appKey, serverConfigUseCase),
        RetrofitHelper.createIsNoCacheInterceptor(featuresStorage)
    )

    /**
     * Based on hotelsUrl without cookies; its Gson is the shared one, which holds the hotels
     * catalog adapter.
     */
    @Provides
    @Named(DIDataKeys.HOTELS_RETROFIT_NAME)
    fun provideHotelsRetrofit(
        @Named(DIDataKeys.IS_DEBUG) isDebug: Boolean,
        @Named(DIDataKeys.APP_KEY_NAME) appKey: String,
        okHttpClientBuilder: OkHttpClient.Builder,
        cache: Cache,
        gson: Gson,
        featuresStorage: FeaturesStorage,
        serverConfigUseCase: ServerConfigUseCase
    ): Retrofit = createRetrofit(
        isDebug, serverConfigUseCase.getCurrentConfig().hotelsUrl, okHttpClientBuilder, gson, cache, null,
        RetrofitHelper.createHotelUrlParamsInterceptor(appKey, serverConfigUseCase),
        RetrofitHelper.createIsNoCacheInterceptor(featuresStorage)
    )

    /**
     * Based on elasticCatalogUrl without cookies, with the elastic catalog url params interceptor
     * ahead of the no-cache one.
     */
    @Provides
    @Named(DIDataKeys.API_ELASTIC_CATALOG_RETROFIT_NAME)
    fun provideElasticCatalogRetrofit(
        @Named(DIDataKeys.IS_DEBUG) isDebug: Boolean,
        @Named(DIDataKeys.APP_KEY_NAME) appKey: String,
        okHttpClientBuilder: OkHttpClient.Builder,
        cache: Cache,
        gson: Gson,
        serverConfigUseCase: ServerConfigUseCase,
        featuresStorage: FeaturesStorage
    ): Retrofit = createRetrofit(
        isDebug, serverConfigUseCase.getCurrentConfig().elasticCatalogUrl, okHttpClientBuilder, gson, cache, null,
        RetrofitHelper.createElasticCatalogUrlParamsInterceptor(appKey, serverConfigUseCase),
        RetrofitHelper.createIsNoCacheInterceptor(featuresStorage)
    )

    /**
     * The NSPK host has no url params interceptor: it is taken from the config when the Retrofit
     * is built.
     */
    @Provides
    @Named(DIDataKeys.QR_NSPK_RETROFIT_NAME)
    fun provideQrNspkRetrofit(
        @Named(DIDataKeys.IS_DEBUG) isDebug: Boolean,
        okHttpClientBuilder: OkHttpClient.Builder,
        cookieManager: CookieManager,
        cache: Cache,
        serverConfigUseCase: ServerConfigUseCase,
        featuresStorage: FeaturesStorage,
        gson: Gson
    ): Retrofit = createRetrofit(
        isDebug, serverConfigUseCase.getCurrentConfig().qrNspkUrl, okHttpClientBuilder, gson, cache, cookieManager,
        RetrofitHelper.createIsNoCacheInterceptor(featuresStorage)
    )

    /**
     * Takes no app key and no no-cache interceptor, so featuresStorage has no effect on these
     * requests; the shared cache is still attached.
     */
    @Provides
    @Named(DIDataKeys.DEAL_OFFER_RETROFIT_NAME)
    fun provideDealOfferRetrofit(
        @Named(DIDataKeys.IS_DEBUG) isDebug: Boolean,
        okHttpClientBuilder: OkHttpClient.Builder,
        cache: Cache,
        gson: Gson,
        serverConfigUseCase: ServerConfigUseCase
    ): Retrofit = createRetrofit(
        isDebug, serverConfigUseCase.getCurrentConfig().dealOfferUrl, okHttpClientBuilder, gson, cache, null,
        RetrofitHelper.createDealOfferUrlParamsInterceptor(serverConfigUseCase)
    )

    /**
     * Like the deal offer Retrofit, on cashbackUrl: no app key, no cookies and no no-cache
     * interceptor.
     */
    @Provides
    @Named(DIDataKeys.CASHBACK_RETROFIT_NAME)
    fun provideCashbackRetrofit(
        @Named(DIDataKeys.IS_DEBUG) isDebug: Boolean,
        okHttpClientBuilder: OkHttpClient.Builder,
        cache: Cache,
        gson: Gson,
        serverConfigUseCase: ServerConfigUseCase
    ): Retrofit = createRetrofit(
        isDebug, serverConfigUseCase.getCurrentConfig().cashbackUrl, okHttpClientBuilder, gson, cache, null,
        RetrofitHelper.createCashbackUrlParamsInterceptor(serverConfigUseCase)
    )

    /**
     * Offer documents come from the static storage host, without the HTTP cache, unless a custom
     * server config (a test server) is saved: then that server serves them too.
     */
    @Provides
    @Named(DIDataKeys.PDF_DATA_RETROFIT_NAME)
    fun providePdfDataRetrofit(
        okHttpClientBuilder: OkHttpClient.Builder,
        gson: Gson,
        serverConfigUseCase: ServerConfigUseCase
    ): Retrofit = createRetrofit(
        false, serverConfigUseCase.getCurrentConfig().let { if (it.isCustom) it.apiV1Url else BuildConfig.STORAGE_BASE_URL },
        okHttpClientBuilder, gson, null, null
    )

    /**
     * Push statistics go to their own host, unless a custom server config (a test server) is
     * saved: then that server takes them too.
     */
    @Provides
    @Named(DIDataKeys.STATISTIC_RETROFIT_NAME)
    fun providePushStatisticRetrofit(
        okHttpClientBuilder: OkHttpClient.Builder,
        serverConfigUseCase: ServerConfigUseCase
    ): Retrofit = createRetrofit(
        false, serverConfigUseCase.getCurrentConfig().let { if (it.isCustom) it.apiV1Url else BuildConfig.STATISTIC_BASE_URL },
        okHttpClientBuilder, Gson(), null, null
    )

    /**
     * Interceptors run in the order given. In debug builds the API interfaces are checked when
     * first created instead of on the first call.
     */
    private fun createRetrofit(
        isDebug: Boolean,
        baseUrl: String,
        okHttpClientBuilder: OkHttpClient.Builder,
        gson: Gson,
        cache: Cache?,
        cookieManager: CookieManager?,
        vararg interceptors: Interceptor
    ): Retrofit {
        // Passing a null cache turns caching off, as it does for the PDF and statistics clients.
        // Clients built this way still share the builder's connection pool and dispatcher.
        val clientBuilder = okHttpClientBuilder.build().newBuilder().cache(cache)
        // With no cookie manager, the copy keeps OkHttp's default jar, which neither stores nor
        // sends cookies.
        cookieManager?.let { clientBuilder.cookieJar(JavaNetCookieJar(it)) }
        // Application interceptors run once per call, even when OkHttp retries or follows
        // redirects; the network interceptors from the shared builder run once per network
        // request.
        interceptors.forEach { clientBuilder.addInterceptor(it) }
        // baseUrl throws IllegalArgumentException for a URL it cannot parse or one whose path does
        // not end in a slash, so a bad config value fails when the Retrofit is injected.
        // RxJava2CallAdapterFactory.create() runs each call synchronously on the subscribing
        // thread.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(clientBuilder.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .validateEagerly(isDebug)
            .build()
    }

    private companion object {
        /**
         * Each of the three timeouts is 60 seconds on its own; no overall call timeout is set.
         */
        const val TIMEOUT_SECONDS = 60L
        const val HTTP_CACHE_DIR = "http_cache"
        /**
         * 15 × 1024 × 1024 = 15,728,640 bytes.
         */
        const val HTTP_CACHE_SIZE = 15L * 1024 * 1024
    }
}
