/*
 * Builds a DealDetailsPresenter from twenty-two dependencies, either through javax.inject Provider
 * instances or from values already resolved. The constructor and create store one Provider per
 * presenter constructor argument. get asks each Provider for its value and hands the results to
 * newInstance, which calls the presenter constructor with the arguments in the same fixed order.
 * Nothing is cached here, so every get call yields a new presenter and queries every Provider
 * again. Four of the arguments are plain Strings, so their meaning rests only on their position in
 * each parameter list.
 */
package com.welvitix.ui.details.deal;

import android.content.Context;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.categories.CategoriesUseCase;
import com.welvitix.common.usecase.dealdetails.DealDetailUseCase;
import com.welvitix.common.usecase.favorites.FavoritesUseCase;
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases;
import com.welvitix.common.usecase.location.LocationUseCases;
import com.welvitix.common.usecase.purchase.PurchaseUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.analytics.Analytics;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.ab.ABMetrics;
import com.welvitix.service.analytics.conversion.ConversionFilter;
import com.welvitix.service.analytics.conversion.UserBehaviorAnalytics;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnDetails;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnMainScreen;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so a Dagger graph can use it as the Provider of
 * DealDetailsPresenter. It holds nothing but the Providers and does no null checks, so whatever a
 * Provider returns, null included, reaches the presenter constructor unchanged.
 */
public final class DealDetailsPresenter_Factory implements Factory<DealDetailsPresenter> {
  private final Provider<Logger> loggerProvider;

  private final Provider<DealDetailsView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NavigationRouter> routerProvider;

  /**
   * The offer id, slug, name and banner name arrive through four Providers of the same type,
   * String. The compiler cannot catch two of them being swapped, so each must stay lined up with
   * its matching position in the constructor, create, get and newInstance.
   */
  private final Provider<String> dealOfferIdProvider;

  private final Provider<String> dealOfferSlugProvider;

  private final Provider<String> dealOfferNameProvider;

  private final Provider<String> bannerNameProvider;

  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  private final Provider<ABMetrics> abMetricsProvider;

  private final Provider<FeatureToggleUseCases> featureToggleUseCasesProvider;

  private final Provider<LocationUseCases> locationUseCasesProvider;

  private final Provider<DealDetailUseCase> dealDetailsUseCaseProvider;

  private final Provider<FavoritesUseCase> favoritesUseCaseProvider;

  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  /**
   * The two ConversionFilter Providers differ only in their type argument, main-screen versus
   * details recommendation events, so the compiler keeps them from being mixed up.
   */
  private final Provider<ConversionFilter<ConversionEventForRecommendationOnMainScreen>> conversionFilterForMainScreenProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<PurchaseUseCases> purchaseUseCasesProvider;

  private final Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider;

  private final Provider<ConversionFilter<ConversionEventForRecommendationOnDetails>> conversionFilterOnDetailsProvider;

  /**
   * Only stores the Providers and calls none of them, so a Provider that cannot yet supply its
   * value causes no failure until get runs.
   */
  public DealDetailsPresenter_Factory(Provider<Logger> loggerProvider,
      Provider<DealDetailsView> viewProvider, Provider<Context> contextProvider,
      Provider<NavigationRouter> routerProvider, Provider<String> dealOfferIdProvider,
      Provider<String> dealOfferSlugProvider, Provider<String> dealOfferNameProvider,
      Provider<String> bannerNameProvider, Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider, Provider<ABMetrics> abMetricsProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
      Provider<LocationUseCases> locationUseCasesProvider,
      Provider<DealDetailUseCase> dealDetailsUseCaseProvider,
      Provider<FavoritesUseCase> favoritesUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnMainScreen>> conversionFilterForMainScreenProvider,
      Provider<Analytics> analyticsProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<PurchaseUseCases> purchaseUseCasesProvider,
      Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnDetails>> conversionFilterOnDetailsProvider) {
    this.loggerProvider = loggerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.dealOfferIdProvider = dealOfferIdProvider;
    this.dealOfferSlugProvider = dealOfferSlugProvider;
    this.dealOfferNameProvider = dealOfferNameProvider;
    this.bannerNameProvider = bannerNameProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.abMetricsProvider = abMetricsProvider;
    this.featureToggleUseCasesProvider = featureToggleUseCasesProvider;
    this.locationUseCasesProvider = locationUseCasesProvider;
    this.dealDetailsUseCaseProvider = dealDetailsUseCaseProvider;
    this.favoritesUseCaseProvider = favoritesUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.conversionFilterForMainScreenProvider = conversionFilterForMainScreenProvider;
    this.analyticsProvider = analyticsProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.purchaseUseCasesProvider = purchaseUseCasesProvider;
    this.userBehaviorAnalyticsProvider = userBehaviorAnalyticsProvider;
    this.conversionFilterOnDetailsProvider = conversionFilterOnDetailsProvider;
  }

  /**
   * Java evaluates arguments left to right, so the Providers are queried in declaration order, the
   * logger first and the details conversion filter last. If any Provider throws, the call ends
   * before the presenter is constructed.
   */
  @Override
  public DealDetailsPresenter get() {
    return newInstance(loggerProvider.get(), viewProvider.get(), contextProvider.get(), routerProvider.get(), dealOfferIdProvider.get(), dealOfferSlugProvider.get(), dealOfferNameProvider.get(), bannerNameProvider.get(), fbAnalyticsProvider.get(), analyticsFacadeProvider.get(), abMetricsProvider.get(), featureToggleUseCasesProvider.get(), locationUseCasesProvider.get(), dealDetailsUseCaseProvider.get(), favoritesUseCaseProvider.get(), categoriesUseCaseProvider.get(), conversionFilterForMainScreenProvider.get(), analyticsProvider.get(), userUseCaseProvider.get(), purchaseUseCasesProvider.get(), userBehaviorAnalyticsProvider.get(), conversionFilterOnDetailsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same twenty-two Providers in the same order
   * and adding no checks or caching of its own.
   */
  public static DealDetailsPresenter_Factory create(Provider<Logger> loggerProvider,
      Provider<DealDetailsView> viewProvider, Provider<Context> contextProvider,
      Provider<NavigationRouter> routerProvider, Provider<String> dealOfferIdProvider,
      Provider<String> dealOfferSlugProvider, Provider<String> dealOfferNameProvider,
      Provider<String> bannerNameProvider, Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider, Provider<ABMetrics> abMetricsProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
      Provider<LocationUseCases> locationUseCasesProvider,
      Provider<DealDetailUseCase> dealDetailsUseCaseProvider,
      Provider<FavoritesUseCase> favoritesUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnMainScreen>> conversionFilterForMainScreenProvider,
      Provider<Analytics> analyticsProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<PurchaseUseCases> purchaseUseCasesProvider,
      Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnDetails>> conversionFilterOnDetailsProvider) {
    return new DealDetailsPresenter_Factory(loggerProvider, viewProvider, contextProvider, routerProvider, dealOfferIdProvider, dealOfferSlugProvider, dealOfferNameProvider, bannerNameProvider, fbAnalyticsProvider, analyticsFacadeProvider, abMetricsProvider, featureToggleUseCasesProvider, locationUseCasesProvider, dealDetailsUseCaseProvider, favoritesUseCaseProvider, categoriesUseCaseProvider, conversionFilterForMainScreenProvider, analyticsProvider, userUseCaseProvider, purchaseUseCasesProvider, userBehaviorAnalyticsProvider, conversionFilterOnDetailsProvider);
  }

  /**
   * Skips the Providers entirely, so a caller that already holds the resolved values can build a
   * presenter directly. get also goes through this method, so both paths construct the presenter
   * the same way.
   */
  public static DealDetailsPresenter newInstance(Logger logger, DealDetailsView view, Context context,
      NavigationRouter router, String dealOfferId, String dealOfferSlug, String dealOfferName,
      String bannerName, FBAnalytics fbAnalytics, AnalyticsFacade analyticsFacade,
      ABMetrics abMetrics, FeatureToggleUseCases featureToggleUseCases,
      LocationUseCases locationUseCases, DealDetailUseCase dealDetailUseCase,
      FavoritesUseCase favoritesUseCase, CategoriesUseCase categoriesUseCase,
      ConversionFilter<ConversionEventForRecommendationOnMainScreen> conversionFilterForMainScreen,
      Analytics analytics, UserUseCase userUseCase, PurchaseUseCases purchaseUseCases,
      UserBehaviorAnalytics userBehaviorAnalytics,
      ConversionFilter<ConversionEventForRecommendationOnDetails> conversionFilterOnDetails) {
    // The argument order here must match the DealDetailsPresenter constructor exactly. For
    // example, passing dealOfferSlug in the dealOfferId slot would still compile, because both are
    // Strings.
    return new DealDetailsPresenter(logger, view, context, router, dealOfferId, dealOfferSlug, dealOfferName, bannerName, fbAnalytics, analyticsFacade, abMetrics, featureToggleUseCases, locationUseCases, dealDetailUseCase, favoritesUseCase, categoriesUseCase, conversionFilterForMainScreen, analytics, userUseCase, purchaseUseCases, userBehaviorAnalytics, conversionFilterOnDetails);
  }
}
