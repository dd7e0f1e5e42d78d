/*
 * Dagger module that wires the app's service layer: location, A/B testing, A/B metrics, Firebase
 * analytics, the analytics facade and push. The singletons build on each other: ABTesting feeds
 * ABMetrics, and both feed AnalyticsFacadeImpl, so within one scoped component they all share the
 * same ABTesting instance. The named keys and flags, such as is_develop, vwo_key and chat_key,
 * must be bound elsewhere in the graph, because this module provides none of them. The location
 * manager, geolocation service and push service are unscoped, so each injection creates a new one.
 */
package com.welvitix.service

import android.content.Context
import com.welvitix.common.location.GeoLocationService
import com.welvitix.common.logger.Logger
import com.welvitix.common.push.PushService
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.repository.DealOffersRepository
import com.welvitix.common.repository.LocationRepository
import com.welvitix.common.repository.UserDataRepository
import com.welvitix.common.usecase.analytics.AnalyticsUseCase
import com.welvitix.common.usecase.balance.BalanceUseCase
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.push.PushUseCase
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.rxlocationmanager.RxLocationManager
import com.welvitix.service.ab.ABMetricsImpl
import com.welvitix.service.ab.ABStorage
import com.welvitix.service.ab.ABTestingImpl
import com.welvitix.service.ab.FirebaseRemoteConfigClient
import com.welvitix.service.analytics.AnalyticsFacadeImpl
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.firebase.FBAnalytics
import com.welvitix.service.analytics.firebase.FBAnalyticsImpl
import com.welvitix.service.location.GeoLocationServiceImpl
import com.welvitix.service.push.PushServiceImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
internal class ServicesModule {

    @Provides
    fun provideLocationManager(context: Context) = RxLocationManager(context)

    @Provides
    @Singleton
    fun provideABTesting(
        @Named("is_develop") isDevelop: Boolean,
        @Named("is_debug") isDebug: Boolean,
        @Named("vwo_key") vwoKey: String,
        context: Context,
        locationRepository: LocationRepository,
        userDataRepository: UserDataRepository,
        featureToggleUseCases: FeatureToggleUseCases,
    ): ABTesting {
        // Storage and the remote-config client are created here rather than injected, so they
        // exist only inside this ABTesting singleton.
        val storage = ABStorage(context)
        val firebaseClient = FirebaseRemoteConfigClient(isDevelop, isDebug)

        // Both isDevelop and isDebug reach the Firebase client, but only isDevelop is passed to
        // ABTestingImpl itself.
        return ABTestingImpl(isDevelop, vwoKey, context, storage, firebaseClient, locationRepository, userDataRepository, featureToggleUseCases)
    }

    /**
     * Depends on the ABTesting singleton above; ABMetricsImpl checks its debug mode to decide
     * whether to report events in develop builds.
     */
    @Provides
    @Singleton
    fun provideABMetrics(
        context: Context,
        abTesting: ABTesting,
        @Named("is_develop")
        isDevelop: Boolean,
        logger: Logger
    ): ABMetrics = ABMetricsImpl(context, abTesting, isDevelop, logger)

    @Provides
    @Singleton
    fun provideFBAnalytics(context: Context): FBAnalytics = FBAnalyticsImpl(context)

    /**
     * Gathers every analytics key, both flags and the A/B and data sources into one facade. The
     * constructor call passes arguments positionally, in a different order from this parameter
     * list; for example, isDevelop and isDebug come ahead of appKey. Any change must therefore
     * follow AnalyticsFacadeImpl's own parameter order.
     */
    @Provides
    @Singleton
    fun provideAnalytics(
        context: Context,
        logger: Logger,
        @Named("app_key")
        appKey: String,
        @Named("global_tracker_id")
        globalTrackerId: Int,
        @Named("yandex_api_key")
        yandexApiKey: String,
        @Named("yandex_api_test_key")
        yandexApiTestKey: String,
        @Named("apps_flyer_key")
        appsFlyerKey: String,
        @Named("fb_app_id")
        facebookAppId: String,
        @Named("sender_id")
        senderId: String,
        @Named("is_develop")
        isDevelop: Boolean,
        @Named("is_debug")
        isDebug: Boolean,
        abMetrics: ABMetrics,
        dealOffersRepository: DealOffersRepository,
        locationStorage: LocationRepository,
        abTesting: ABTesting,
        balanceUseCase: BalanceUseCase,
        analyticsUseCase: AnalyticsUseCase,
        checkoutDataUseCases: CheckoutDataUseCases,
        userUseCase: UserUseCase
    ): AnalyticsFacade = AnalyticsFacadeImpl(
        context,
        logger,
        isDevelop,
        isDebug,
        appKey,
        yandexApiKey,
        yandexApiTestKey,
        appsFlyerKey,
        globalTrackerId,
        facebookAppId,
        senderId,
        abMetrics,
        abTesting,
        dealOffersRepository,
        locationStorage,
        analyticsUseCase,
        balanceUseCase,
        checkoutDataUseCases,
        userUseCase
    )

    @Provides
    fun provideGeoLocationService(context: Context): GeoLocationService = GeoLocationServiceImpl(context)

    @Provides
    fun providePushService(
        @Named("chat_key")
        chatKey: String,
        pushUseCase: PushUseCase,
        logger: Logger,
        context: Context,
    ): PushService {
        // PushServiceImpl takes its arguments in a different order from this method's parameters,
        // starting with the logger.
        return PushServiceImpl(logger, pushUseCase, chatKey, context)
    }
}
