/*
 * Builds a HotelDetailsPresenter from twenty dependencies, either through javax.inject Providers
 * or from values already resolved. The constructor and create only store one Provider per
 * presenter argument. get queries each Provider in declaration order and passes the values to
 * newInstance, which calls the presenter constructor. Nothing is cached, so each get returns a new
 * presenter. The argument order here starts with the view and puts the router tenth, unlike the
 * deal details factory, which starts with the logger, so positions cannot be copied from one list
 * to the other.
 */
package com.welvitix.ui.details.hotel;

import android.content.Context;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.repository.ABTesting;
import com.welvitix.common.usecase.categories.CategoriesUseCase;
import com.welvitix.common.usecase.dealdetails.DealDetailUseCase;
import com.welvitix.common.usecase.favorites.FavoritesUseCase;
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases;
import com.welvitix.common.usecase.hotels.HotelsUseCases;
import com.welvitix.common.usecase.location.LocationUseCases;
import com.welvitix.core.analytics.Analytics;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.ab.ABMetrics;
import com.welvitix.service.analytics.conversion.ConversionFilter;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnDetails;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnMainScreen;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implemented as a dagger.internal.Factory so it can serve wherever a Provider of
 * HotelDetailsPresenter is expected. It adds no null checks, unlike DaggerHotelDetailsComponent,
 * which calls the presenter constructor directly and checks each service it takes from its parent.
 */
public final class HotelDetailsPresenter_Factory implements Factory<HotelDetailsPresenter> {
  private final Provider<HotelDetailsView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Offer id, slug and banner name share the type String, so only their position keeps them apart,
   * and swapping two of them anywhere in this class would still compile.
   */
  private final Provider<String> dealOfferIdProvider;

  private final Provider<String> dealOfferSlugProvider;

  private final Provider<String> bannerNameProvider;

  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  private final Provider<ABMetrics> aBMetricsProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<FeatureToggleUseCases> featureToggleUseCasesProvider;

  private final Provider<LocationUseCases> locationUseCasesProvider;

  private final Provider<DealDetailUseCase> dealDetailsUseCaseProvider;

  private final Provider<FavoritesUseCase> favoritesUseCaseProvider;

  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  /**
   * Hotel-specific dependencies that the deal details presenter does not take: the hotels use
   * cases and the ABTesting repository. ABTesting is passed alongside the ABMetrics Provider
   * rather than in place of it.
   */
  private final Provider<HotelsUseCases> hotelsUseCasesProvider;

  private final Provider<ABTesting> abTestingProvider;

  /**
   * The details and main-screen ConversionFilter Providers are told apart by their type arguments.
   * Here the details filter comes first, the reverse of the order in the deal details factory.
   */
  private final Provider<ConversionFilter<ConversionEventForRecommendationOnDetails>> conversionFilterOnDetailsProvider;

  private final Provider<ConversionFilter<ConversionEventForRecommendationOnMainScreen>> conversionFilterForMainScreenProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the Providers without calling them, so no dependency is resolved until get runs.
   */
  public HotelDetailsPresenter_Factory(Provider<HotelDetailsView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Context> contextProvider,
      Provider<String> dealOfferIdProvider, Provider<String> dealOfferSlugProvider,
      Provider<String> bannerNameProvider, Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider, Provider<ABMetrics> aBMetricsProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
      Provider<LocationUseCases> locationUseCasesProvider,
      Provider<DealDetailUseCase> dealDetailsUseCaseProvider,
      Provider<FavoritesUseCase> favoritesUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<HotelsUseCases> hotelsUseCasesProvider, Provider<ABTesting> abTestingProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnDetails>> conversionFilterOnDetailsProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnMainScreen>> conversionFilterForMainScreenProvider,
      Provider<Analytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.dealOfferIdProvider = dealOfferIdProvider;
    this.dealOfferSlugProvider = dealOfferSlugProvider;
    this.bannerNameProvider = bannerNameProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.aBMetricsProvider = aBMetricsProvider;
    this.routerProvider = routerProvider;
    this.featureToggleUseCasesProvider = featureToggleUseCasesProvider;
    this.locationUseCasesProvider = locationUseCasesProvider;
    this.dealDetailsUseCaseProvider = dealDetailsUseCaseProvider;
    this.favoritesUseCaseProvider = favoritesUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.hotelsUseCasesProvider = hotelsUseCasesProvider;
    this.abTestingProvider = abTestingProvider;
    this.conversionFilterOnDetailsProvider = conversionFilterOnDetailsProvider;
    this.conversionFilterForMainScreenProvider = conversionFilterForMainScreenProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Because Java evaluates arguments left to right, the view Provider is queried first and the
   * analytics Provider last. If any of them throws, no presenter is created.
   */
  @Override
  public HotelDetailsPresenter get() {
    return newInstance(viewProvider.get(), loggerProvider.get(), contextProvider.get(), dealOfferIdProvider.get(), dealOfferSlugProvider.get(), bannerNameProvider.get(), fbAnalyticsProvider.get(), analyticsFacadeProvider.get(), aBMetricsProvider.get(), routerProvider.get(), featureToggleUseCasesProvider.get(), locationUseCasesProvider.get(), dealDetailsUseCaseProvider.get(), favoritesUseCaseProvider.get(), categoriesUseCaseProvider.get(), hotelsUseCasesProvider.get(), abTestingProvider.get(), conversionFilterOnDetailsProvider.get(), conversionFilterForMainScreenProvider.get(), analyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same twenty Providers in the same order.
   */
  public static HotelDetailsPresenter_Factory create(Provider<HotelDetailsView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Context> contextProvider,
      Provider<String> dealOfferIdProvider, Provider<String> dealOfferSlugProvider,
      Provider<String> bannerNameProvider, Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider, Provider<ABMetrics> aBMetricsProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
      Provider<LocationUseCases> locationUseCasesProvider,
      Provider<DealDetailUseCase> dealDetailsUseCaseProvider,
      Provider<FavoritesUseCase> favoritesUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<HotelsUseCases> hotelsUseCasesProvider, Provider<ABTesting> abTestingProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnDetails>> conversionFilterOnDetailsProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnMainScreen>> conversionFilterForMainScreenProvider,
      Provider<Analytics> analyticsProvider) {
    return new HotelDetailsPresenter_Factory(viewProvider, loggerProvider, contextProvider, dealOfferIdProvider, dealOfferSlugProvider, bannerNameProvider, fbAnalyticsProvider, analyticsFacadeProvider, aBMetricsProvider, routerProvider, featureToggleUseCasesProvider, locationUseCasesProvider, dealDetailsUseCaseProvider, favoritesUseCaseProvider, categoriesUseCaseProvider, hotelsUseCasesProvider, abTestingProvider, conversionFilterOnDetailsProvider, conversionFilterForMainScreenProvider, analyticsProvider);
  }

  /**
   * Bypasses the Providers, so a caller with resolved values builds the presenter the same way get
   * does. Its parameter order matches the one DaggerHotelDetailsComponent uses when it calls the
   * constructor directly.
   */
  public static HotelDetailsPresenter newInstance(HotelDetailsView view, Logger logger,
      Context context, String dealOfferId, String dealOfferSlug, String bannerName,
      FBAnalytics fbAnalytics, AnalyticsFacade analyticsFacade, ABMetrics abMetrics,
      NavigationRouter router, FeatureToggleUseCases featureToggleUseCases,
      LocationUseCases locationUseCases, DealDetailUseCase dealDetailUseCase,
      FavoritesUseCase favoritesUseCase, CategoriesUseCase categoriesUseCase,
      HotelsUseCases hotelsUseCases, ABTesting abTesting,
      ConversionFilter<ConversionEventForRecommendationOnDetails> conversionFilterOnDetails,
      ConversionFilter<ConversionEventForRecommendationOnMainScreen> conversionFilterForMainScreen,
      Analytics analytics) {
    // The argument order must follow the HotelDetailsPresenter constructor. For example, passing
    // bannerName where dealOfferSlug belongs would compile and give the presenter the wrong
    // String.
    return new HotelDetailsPresenter(view, logger, context, dealOfferId, dealOfferSlug, bannerName, fbAnalytics, analyticsFacade, abMetrics, router, featureToggleUseCases, locationUseCases, dealDetailUseCase, favoritesUseCase, categoriesUseCase, hotelsUseCases, abTesting, conversionFilterOnDetails, conversionFilterForMainScreen, analytics);
  }
}
