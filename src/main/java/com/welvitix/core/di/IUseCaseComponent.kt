/*
 * Declares what the use-case component hands out: the Android context, logger, storage and
 * repositories, one use-case object per feature area, analytics and conversion filters, and build
 * flags told apart by @Named qualifiers.
 */
package com.welvitix.core.di

import android.content.Context
import com.welvitix.common.location.GeoLocationService
import com.welvitix.common.logger.Logger
import com.welvitix.common.push.PushService
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.repository.HttpCacheRepository
import com.welvitix.common.storage.SharedObjectsStorage
import com.welvitix.common.usecase.SurveyUseCases
import com.welvitix.common.usecase.analytics.AnalyticsUseCase
import com.welvitix.common.usecase.balance.BalanceUseCase
import com.welvitix.common.usecase.banners.BannersUseCases
import com.welvitix.common.usecase.booking.BookingUseCases
import com.welvitix.common.usecase.cashback.CashbackUseCases
import com.welvitix.common.usecase.cashback.QrCashbackUseCases
import com.welvitix.common.usecase.cashback.QrScanUseCases
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.common.usecase.checkout.CheckoutAndDataUseCases
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases
import com.welvitix.common.usecase.checkout.CheckoutUseCases
import com.welvitix.common.usecase.checkout.CookieUseCase
import com.welvitix.common.usecase.coupondetails.CouponDetailsPresenterUseCase
import com.welvitix.common.usecase.dealoffers.DealOffersUseCases
import com.welvitix.common.usecase.dealslist.DealsListUseCases
import com.welvitix.common.usecase.favorites.FavoritesUseCase
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.hotels.HotelsUseCases
import com.welvitix.common.usecase.leadform.LeadFormUseCases
import com.welvitix.common.usecase.location.LocationUseCases
import com.welvitix.common.usecase.main.MainPresenterUseCases
import com.welvitix.common.usecase.onboarding.OnBoardingUseCase
import com.welvitix.common.usecase.pdfoffer.PdfOfferUserCases
import com.welvitix.common.usecase.profile.ProfileUseCases
import com.welvitix.common.usecase.push.PushUseCase
import com.welvitix.common.usecase.refund.RefundUseCase
import com.welvitix.common.usecase.review.ReviewUseCases
import com.welvitix.common.usecase.search.DealSearchUseCases
import com.welvitix.common.usecase.selection.SelectionMapUseCases
import com.welvitix.common.usecase.selection.SelectionUseCases
import com.welvitix.common.usecase.serverconfig.CurrentServerUseCase
import com.welvitix.common.usecase.statistic.FeedbackUseCases
import com.welvitix.common.usecase.suggest.SuggestUseCases
import com.welvitix.common.usecase.support.SupportUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.common.usecase.validation.ValidationUseCases
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.conversion.ConversionFilter
import com.welvitix.service.analytics.conversion.UserBehaviorAnalytics
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnDetails
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnMainScreen
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnQrScan
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnSearch
import com.welvitix.service.analytics.firebase.FBAnalytics
import javax.inject.Named

interface IUseCaseComponent {

    /**
     * Unqualified, so it resolves to the Context binding that carries no qualifier.
     */
    val context: Context
    /**
     * Shares its name and type with IAppComponent. A class implementing both interfaces would
     * satisfy each same-named, same-typed property with a single override.
     */
    val pushService: PushService
    val logger: Logger
    val sharedObjectsStorage: SharedObjectsStorage
    val mainScreenUseCases: MainPresenterUseCases
    val dealOfferUseCases: DealOffersUseCases
    /**
     * The same type the category presenter takes for its parent and root lookups.
     */
    val categoriesUseCase: CategoriesUseCase
    val httpCacheRepository: HttpCacheRepository
    val locationUseCases: LocationUseCases
    val geoLocationService: GeoLocationService
    val selectionUseCases: SelectionUseCases
    val selectionMapUseCases: SelectionMapUseCases
    val favoritesUseCases: FavoritesUseCase
    val profileUseCases: ProfileUseCases
    val bookingUseCases: BookingUseCases
    val dealSearchUseCases: DealSearchUseCases
    val analytics: Analytics
    val bannersUseCases: BannersUseCases
    val validationUseCases: ValidationUseCases
    val surveyUseCases: SurveyUseCases
    /**
     * The three cashback-related use cases are separate types, so each is bound and injected on
     * its own.
     */
    val qrScanUseCases: QrScanUseCases
    val qrCashbackUseCases: QrCashbackUseCases
    val cashbackUseCases: CashbackUseCases
    val balanceUseCase: BalanceUseCase
    val refundUseCases: RefundUseCase
    /**
     * Member names and types do not always match, as here where statisticUseCases returns
     * FeedbackUseCases. Injection goes by type; the name only sets the getter.
     */
    val statisticUseCases: FeedbackUseCases
    val reviewUseCases: ReviewUseCases
    val userUseCases: UserUseCase
    val abTesting: ABTesting
    val abMetrics: ABMetrics
    val serverConfigUseCase: CurrentServerUseCase
    val analyticsFacade: AnalyticsFacade
    /**
     * Three checkout types, each with its own binding key.
     */
    val checkoutUseCases: CheckoutUseCases
    val checkoutDataUseCase: CheckoutDataUseCases
    val checkoutAndDataUseCase: CheckoutAndDataUseCases
    val featureToggleUseCases: FeatureToggleUseCases
    val analyticsUseCases: AnalyticsUseCase
    val pushUseCase: PushUseCase
    val leadFormUseCases: LeadFormUseCases
    val couponDetailsUseCase: CouponDetailsPresenterUseCase
    val hotelsUseCases: HotelsUseCases
    val dealsListUseCases: DealsListUseCases
    val cookieUseCase: CookieUseCase
    val firebaseAnalytics: FBAnalytics
    val suggestUseCases: SuggestUseCases
    /**
     * Returns PdfOfferUserCases; ProfileUseCases is exposed above as profileUseCases.
     */
    val profileUseCase: PdfOfferUserCases
    /**
     * These filters are named For… here, while IAppComponent names them On…. An implementation of
     * both interfaces therefore needs two getters per event type.
     */
    val conversionFilterForMain: ConversionFilter<ConversionEventForRecommendationOnMainScreen>
    val conversionFilterForDetails: ConversionFilter<ConversionEventForRecommendationOnDetails>
    val conversionFilterForSearch: ConversionFilter<ConversionEventForRecommendationOnSearch>
    val conversionFilterForQrScan: ConversionFilter<ConversionEventForRecommendationOnQrScan>
    val userBehaviorAnalytics: UserBehaviorAnalytics
    val onboardingUseCase: OnBoardingUseCase

    /**
     * Qualified by the string "version_code", not by the constant's name.
     */
    @get:Named(DICoreKeys.BUILD_VERSION_CODE)
    val buildVersionCode: Int

    @get:Named(DICoreKeys.BUILD_VERSION_NAME)
    val buildVersionName: String

    /**
     * The two Boolean flags have the same type, so only their qualifiers keep the bindings apart.
     */
    @get:Named(DICoreKeys.IS_DEVELOP)
    val isDevelop: Boolean

    @get:Named(DICoreKeys.IS_DEBUG)
    val isDebug: Boolean
    val supportUseCases: SupportUseCases
}
