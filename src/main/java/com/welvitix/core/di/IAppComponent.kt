/*
 * Declares the application-wide objects a dependency-injection component exposes to its
 * dependents. These cover analytics, push, location, navigation, A/B testing, customisation, four
 * typed conversion filters, and two strings told apart by @Named qualifiers.
 */
package com.welvitix.core.di

import com.welvitix.common.location.GeoLocationService
import com.welvitix.common.push.PushService
import com.welvitix.common.repository.ABTesting
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.customization.Customization
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.conversion.ConversionFilter
import com.welvitix.service.analytics.conversion.UserBehaviorAnalytics
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnDetails
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnMainScreen
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnQrScan
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnSearch
import com.welvitix.service.analytics.firebase.FBAnalytics
import com.github.terrakok.cicerone.Cicerone
import javax.inject.Named

interface IAppComponent {

    val analytics: Analytics
    val firebaseAnalytics: FBAnalytics
    val pushService: PushService
    val geoLocationService: GeoLocationService
    val mediator: FeatureMediator
    /**
     * Cicerone holder typed to the app's NavigationRouter; a router of that type is also exposed
     * on its own below.
     */
    val cicerone: Cicerone<NavigationRouter>
    val router: NavigationRouter
    val analyticsFacade: AnalyticsFacade
    val customization: Customization
    val abTesting: ABTesting
    val abMetrics: ABMetrics

    /**
     * Each filter is generic over its own event type. That gives the four distinct keys, so they
     * can be bound and injected independently without qualifiers.
     */
    val conversionFilterOnMain: ConversionFilter<ConversionEventForRecommendationOnMainScreen>
    val conversionFilterOnDetails: ConversionFilter<ConversionEventForRecommendationOnDetails>
    val conversionFilterOnSearch: ConversionFilter<ConversionEventForRecommendationOnSearch>
    val conversionFilterOnQrScan: ConversionFilter<ConversionEventForRecommendationOnQrScan>
    val userBehaviorAnalytics: UserBehaviorAnalytics

    /**
     * The get: target puts the qualifier on the generated getter, which is where the injector
     * reads it for a Kotlin property.
     */
    @get:Named(DICoreKeys.APP_KEY_NAME)
    val appKey: String

    /**
     * Same type as appKey, so only the qualifier keeps the two String bindings apart.
     */
    @get:Named(DICoreKeys.SENDER_ID_NAME)
    val senderId: String
}
