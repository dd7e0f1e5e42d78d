/*
 * Supplies analytics objects to the Dagger graph, each scoped @Singleton so that a component
 * builds it once and reuses it. Each of the three tracker classes receives the Logger and Context
 * bound in AppModule, plus the single Analytics instance from this module. The four conversion
 * filters differ only in their type argument, so each recommendation screen gets its own filter.
 */
package com.welvitix.di.module

import android.content.Context

import com.welvitix.common.logger.Logger
import com.welvitix.core.analytics.Analytics
import com.welvitix.service.analytics.AppsFlyerAnalyticsTracker
import com.welvitix.service.analytics.FirebaseAnalyticsTracker
import com.welvitix.service.analytics.YandexAnalyticsTracker
import com.welvitix.service.analytics.conversion.ConversionFilter
import com.welvitix.service.analytics.conversion.UserBehaviorAnalytics
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnDetails
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnMainScreen
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnQrScan
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnSearch
import com.welvitix.service.analytics.userbehavior.UserBehaviorAnalyticsImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AnalyticsModule {

    @Provides
    @Singleton
    fun getUserBehaviorAnalytics(): UserBehaviorAnalytics {
        return UserBehaviorAnalyticsImpl()
    }

    /**
     * Dagger keys bindings on the full generic type, so this filter and the three below are
     * separate singletons. A filter injected with any other type argument matches none of them.
     */
    @Provides
    @Singleton
    fun getConversionFilterOnMainScreen(): ConversionFilter<ConversionEventForRecommendationOnMainScreen> {
        return ConversionFilter()
    }

    @Provides
    @Singleton
    fun getConversionFilterOnDetails(): ConversionFilter<ConversionEventForRecommendationOnDetails> {
        return ConversionFilter()
    }

    @Provides
    @Singleton
    fun getConversionFilterOnSearch(): ConversionFilter<ConversionEventForRecommendationOnSearch> {
        return ConversionFilter()
    }

    @Provides
    @Singleton
    fun getConversionFilterOnQrScan(): ConversionFilter<ConversionEventForRecommendationOnQrScan> {
        return ConversionFilter()
    }

	/**
	 * This one Analytics instance is the object shared by all three trackers below.
	 */
	@Singleton
	@Provides
	fun provideAnalytics(): Analytics = Analytics()

	/**
	 * No return type is written, so the binding is for the concrete YandexAnalyticsTracker class.
	 * The same holds for the Firebase and AppsFlyer providers.
	 */
	@Singleton
	@Provides
	fun provideYandexAnalyticsTracker(
			logger: Logger,
			analytics: Analytics
	) = YandexAnalyticsTracker(logger, analytics)

	@Singleton
	@Provides
	fun provideFirebaseAnalyticsTracker(
			context: Context,
			logger: Logger,
			analytics: Analytics
	) = FirebaseAnalyticsTracker(context, logger, analytics)

	@Singleton
	@Provides
	fun provideAppsFlyerAnalyticsTracker(
			context: Context,
			logger: Logger,
			analytics: Analytics
	) = AppsFlyerAnalyticsTracker(context, logger, analytics)

}
