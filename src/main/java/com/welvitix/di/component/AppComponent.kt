/*
 * Declares the application-wide Dagger component. Dagger generates an implementation from the
 * listed modules and exposes their bindings through these getters, and bindings scoped @Singleton
 * are built once per component instance. Values of the same type, such as the many Retrofit
 * instances and String keys, are told apart only by @Named qualifiers, so each qualifier here must
 * match the one on its provider exactly. Dependent components such as UseCasesComponent see only
 * what this interface exposes.
 */
package com.welvitix.di.component

import android.content.Context

import com.welvitix.common.logger.Logger
import com.welvitix.common.model.surveymonkey.SurveyMonkeyData
import com.welvitix.core.di.IAppComponent
import com.welvitix.core.rxlocationmanager.RxLocationManager
import com.welvitix.data.db.AppDatabase
import com.welvitix.data.di.module.ApiModule
import com.welvitix.data.di.module.DataModule
import com.welvitix.data.di.module.NetworkModule
import com.welvitix.data.di.module.ServerConfigModule
import com.welvitix.data.usecase.ServerConfigUseCase
import com.welvitix.di.DIAppKeys
import com.welvitix.di.module.AnalyticsModule
import com.welvitix.di.module.AppModule
import com.welvitix.di.module.MediatorModule
import com.welvitix.di.module.NavigationModule
import com.welvitix.di.module.RepositoryModule
import com.welvitix.di.module.StorageModule
import com.welvitix.di.module.UseCaseModule
import com.welvitix.service.ServicesModule
import com.welvitix.service.analytics.AppsFlyerAnalyticsTracker
import com.welvitix.service.analytics.FirebaseAnalyticsTracker
import com.welvitix.service.analytics.YandexAnalyticsTracker
import com.welvitix.ui.util.QrCodeHelper

import dagger.Component

import java.io.File
import java.net.CookieManager

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * Providers in the listed modules may only use this scope or none; Dagger rejects a binding with
 * any other scope.
 */
@Singleton
@Component(
    modules = [
        ApiModule::class,
        AppModule::class,
        AnalyticsModule::class,
        DataModule::class,
        MediatorModule::class,
        NavigationModule::class,
        NetworkModule::class,
        RepositoryModule::class,
        ServerConfigModule::class,
        ServicesModule::class,
        StorageModule::class,
        UseCaseModule::class
    ]
)
interface AppComponent : IAppComponent {

    val context: Context
    val logger: Logger

    @get:Named("apps_flyer_key")
    val appsFlyerKey: String
    /**
     * The String? type makes this getter nullable. Dagger then requires the providing method to be
     * nullable as well, and callers must handle null.
     */
    @get:Named("vwo_key")
    val vwoKey: String?
    @get:Named("chat_key")
    val chatKey: String
    /**
     * Each Retrofit is chosen only by its name, so a mistyped qualifier fails at compile time as a
     * missing binding.
     */
    @get:Named("v1_retrofit_name")
    val retrofit: Retrofit
    @get:Named("v4_retrofit_name")
    val apiV4Retrofit: Retrofit
    @get:Named("v5_retrofit_name")
    val apiV5Retrofit: Retrofit
    @get:Named("dealoffer_retrofit_name")
    val dealOfferRetrofit: Retrofit
    @get:Named("gateway_retrofit_name")
    val gatewayRetrofit: Retrofit
    @get:Named("cashback_retrofit_name")
    val cashbackRetrofit: Retrofit
    @get:Named("ssl_payment_retrofit_name")
    val sslRetrofit: Retrofit
    @get:Named("hotels_retrofit_name")
    val hotelsRetrofit: Retrofit
    @get:Named("pdf_data_name")
    val pdfDataRetrofit: Retrofit
    @get:Named("qr_nspk_retrofit_name")
    val qrNspkRetrofit: Retrofit
    @get:Named("push_statistic_retrofit")
    val pushStatisticRetrofit: Retrofit
    val dataBase: AppDatabase
    val serverUseCase: ServerConfigUseCase
    /**
     * Uses the shared constant, so the provider and this getter cannot drift apart.
     */
    @get:Named(DIAppKeys.GOOGLE_API_KEY)
    val googleApiKey: String
    @get:Named("yandex_api_key")
    val yandexApiKey: String
    @get:Named("yandex_api_test_key")
    val yandexApiTestKey: String
    @get:Named("version_code")
    val buildVersionCode: Int
    @get:Named("build_version_name")
    val buildVersionName: String
    @get:Named(DIAppKeys.DEVICE_UUID_NAME)
    val deviceUuid: String?
    @get:Named(DIAppKeys.MOSCOW_ID)
    val moscowId: String?
    @get:Named("fb_app_id")
    val facebookAppId: String?
    @get:Named("global_tracker_id")
    val globalTrackerId: Int
    /**
     * Nullable, so consumers must cope with an absent directory.
     */
    val externalFileDir: File?
    val rxLocationManager: RxLocationManager
    val qrCodeHelper: QrCodeHelper
    val okHttpClientBuilder: OkHttpClient.Builder
    val surveyMonkeyData: SurveyMonkeyData
    val cache: Cache
    val cookieManager: CookieManager

    /**
     * Build flags are exposed as separate named booleans, so both qualifiers need their own
     * providers.
     */
    @get:Named("is_debug")
    val isDebug: Boolean
    @get:Named("is_develop")
    val isDevelop: Boolean

    /**
     * These are provision functions. Each call returns the tracker type's binding, which is a new
     * instance every time unless that type is scoped.
     */
    fun createYandexAnalyticsTracker(): YandexAnalyticsTracker
    fun createFirebaseAnalyticsTracker(): FirebaseAnalyticsTracker
    fun createAppsFlyerAnalyticsTracker(): AppsFlyerAnalyticsTracker

}
