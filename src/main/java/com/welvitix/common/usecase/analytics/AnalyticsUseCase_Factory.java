/*
 * Creates AnalyticsUseCase instances for Dagger from nine providers: ABMetrics, FBAnalytics, user
 * behaviour analytics, the deal offers repository, analytics storage and four conversion filters.
 * get() reads one value from each provider and hands all nine to newInstance, which calls the
 * AnalyticsUseCase constructor in the same order. Building the factory with create or the
 * constructor only stores the providers; no dependency is fetched until get() runs.
 */
package com.welvitix.common.usecase.analytics;

import com.welvitix.common.repository.DealOffersRepository;
import com.welvitix.common.storage.AnalyticsStorage;
import com.welvitix.service.analytics.ab.ABMetrics;
import com.welvitix.service.analytics.conversion.ConversionFilter;
import com.welvitix.service.analytics.conversion.UserBehaviorAnalytics;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnDetails;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnMainScreen;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnQrScan;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnSearch;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsUseCase_Factory implements Factory<AnalyticsUseCase> {
  private final Provider<ABMetrics> abMetricsProvider;

  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider;

  private final Provider<DealOffersRepository> dealOffersRepositoryProvider;

  private final Provider<AnalyticsStorage> analyticsStorageProvider;

  /**
   * The four filter providers differ only in the event model type argument, one each for details,
   * main screen, search and QR scan recommendations. Because the type arguments differ, passing
   * them to the constructor in the wrong order fails to compile rather than mixing up the filters.
   */
  private final Provider<ConversionFilter<ConversionEventForRecommendationOnDetails>> conversionFilterOnDetailsProvider;

  private final Provider<ConversionFilter<ConversionEventForRecommendationOnMainScreen>> conversionFilterOnMainScreenProvider;

  private final Provider<ConversionFilter<ConversionEventForRecommendationOnSearch>> conversionFilterOnSearchProvider;

  private final Provider<ConversionFilter<ConversionEventForRecommendationOnQrScan>> conversionFilterOnQrScanProvider;

  /**
   * Stores the nine providers without calling or checking them, so a null provider surfaces only
   * as a NullPointerException inside get().
   */
  public AnalyticsUseCase_Factory(Provider<ABMetrics> abMetricsProvider,
      Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider,
      Provider<DealOffersRepository> dealOffersRepositoryProvider,
      Provider<AnalyticsStorage> analyticsStorageProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnDetails>> conversionFilterOnDetailsProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnMainScreen>> conversionFilterOnMainScreenProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnSearch>> conversionFilterOnSearchProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnQrScan>> conversionFilterOnQrScanProvider) {
    this.abMetricsProvider = abMetricsProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.userBehaviorAnalyticsProvider = userBehaviorAnalyticsProvider;
    this.dealOffersRepositoryProvider = dealOffersRepositoryProvider;
    this.analyticsStorageProvider = analyticsStorageProvider;
    this.conversionFilterOnDetailsProvider = conversionFilterOnDetailsProvider;
    this.conversionFilterOnMainScreenProvider = conversionFilterOnMainScreenProvider;
    this.conversionFilterOnSearchProvider = conversionFilterOnSearchProvider;
    this.conversionFilterOnQrScanProvider = conversionFilterOnQrScanProvider;
  }

  @Override
  public AnalyticsUseCase get() {
    // Asks every provider once per call, from abMetricsProvider through
    // conversionFilterOnQrScanProvider, so each call produces a separate AnalyticsUseCase. Whether
    // two calls share, say, one AnalyticsStorage depends on how that provider is bound, not on
    // this factory.
    return newInstance(abMetricsProvider.get(), fbAnalyticsProvider.get(), userBehaviorAnalyticsProvider.get(), dealOffersRepositoryProvider.get(), analyticsStorageProvider.get(), conversionFilterOnDetailsProvider.get(), conversionFilterOnMainScreenProvider.get(), conversionFilterOnSearchProvider.get(), conversionFilterOnQrScanProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new factory each time it is
   * called.
   */
  public static AnalyticsUseCase_Factory create(Provider<ABMetrics> abMetricsProvider,
      Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider,
      Provider<DealOffersRepository> dealOffersRepositoryProvider,
      Provider<AnalyticsStorage> analyticsStorageProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnDetails>> conversionFilterOnDetailsProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnMainScreen>> conversionFilterOnMainScreenProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnSearch>> conversionFilterOnSearchProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnQrScan>> conversionFilterOnQrScanProvider) {
    return new AnalyticsUseCase_Factory(abMetricsProvider, fbAnalyticsProvider, userBehaviorAnalyticsProvider, dealOffersRepositoryProvider, analyticsStorageProvider, conversionFilterOnDetailsProvider, conversionFilterOnMainScreenProvider, conversionFilterOnSearchProvider, conversionFilterOnQrScanProvider);
  }

  /**
   * Builds AnalyticsUseCase directly from ready objects, skipping the providers. The arguments go
   * to the constructor in exactly the order received.
   */
  public static AnalyticsUseCase newInstance(ABMetrics abMetrics, FBAnalytics fbAnalytics,
      UserBehaviorAnalytics userBehaviorAnalytics, DealOffersRepository dealOffersRepository,
      AnalyticsStorage analyticsStorage,
      ConversionFilter<ConversionEventForRecommendationOnDetails> conversionFilterOnDetails, ConversionFilter<ConversionEventForRecommendationOnMainScreen> conversionFilterOnMainScreen,
      ConversionFilter<ConversionEventForRecommendationOnSearch> conversionFilterOnSearch, ConversionFilter<ConversionEventForRecommendationOnQrScan> conversionFilterOnQrScan) {
    return new AnalyticsUseCase(abMetrics, fbAnalytics, userBehaviorAnalytics, dealOffersRepository, analyticsStorage, conversionFilterOnDetails, conversionFilterOnMainScreen, conversionFilterOnSearch, conversionFilterOnQrScan);
  }
}
