/*
 * Creates ScanSuccessPresenter instances from eight providers, one per constructor argument. The
 * constructor and create only store the providers. Each get() calls every provider once, in
 * constructor order, and passes the results to newInstance, which returns a new presenter. Any
 * caching or sharing of the logger, mediator, recommendations or analytics objects therefore
 * depends on the providers, not on this class. newInstance can also be called directly when the
 * eight objects are already held.
 */
package com.welvitix.cashback.qrscan.scansucces;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.offers.DealOffer;
import com.welvitix.common.usecase.cashback.QrScanUseCases;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.ab.ABMetrics;
import com.welvitix.service.analytics.conversion.ConversionFilter;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnQrScan;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ScanSuccessPresenter_Factory implements Factory<ScanSuccessPresenter> {
  private final Provider<ScanSuccessView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<FeatureMediator> mediatorProvider;

  /**
   * The provider's element type is the wildcard list type, so a provider for a list of any
   * DealOffer subtype fits here. Each get() asks it again, so two presenters may receive different
   * lists.
   */
  private final Provider<List<? extends DealOffer>> recommendationsProvider;

  private final Provider<QrScanUseCases> useCasesProvider;

  /**
   * Supplies the A/B metrics object; like the other providers it is read only inside get(), never
   * in the constructor.
   */
  private final Provider<ABMetrics> abMetricsProvider;

  /**
   * The filter is typed to the QR-scan recommendation conversion event, so a filter for any other
   * event type will not compile in this slot.
   */
  private final Provider<ConversionFilter<ConversionEventForRecommendationOnQrScan>> conversionFilterOnQrScanProvider;

  public ScanSuccessPresenter_Factory(
      Provider<ScanSuccessView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<FeatureMediator> mediatorProvider,
      Provider<List<? extends DealOffer>> recommendationsProvider,
      Provider<QrScanUseCases> useCasesProvider,
      Provider<ABMetrics> abMetricsProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnQrScan>> conversionFilterOnQrScanProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.routerProvider = routerProvider;
    this.mediatorProvider = mediatorProvider;
    this.recommendationsProvider = recommendationsProvider;
    this.useCasesProvider = useCasesProvider;
    this.abMetricsProvider = abMetricsProvider;
    this.conversionFilterOnQrScanProvider = conversionFilterOnQrScanProvider;
  }

  @Override
  public ScanSuccessPresenter get() {
    // Providers are read left to right in the presenter's parameter order, and no null checks are
    // made here, so a provider returning null hands the presenter a null argument.
    return newInstance(viewProvider.get(), loggerProvider.get(), routerProvider.get(), mediatorProvider.get(), recommendationsProvider.get(), useCasesProvider.get(), abMetricsProvider.get(), conversionFilterOnQrScanProvider.get());
  }

  /**
   * Static counterpart of the constructor that does nothing else; no provider is called until
   * get() is invoked on the result.
   */
  public static ScanSuccessPresenter_Factory create(
      Provider<ScanSuccessView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<FeatureMediator> mediatorProvider,
      Provider<List<? extends DealOffer>> recommendationsProvider,
      Provider<QrScanUseCases> useCasesProvider,
      Provider<ABMetrics> abMetricsProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnQrScan>> conversionFilterOnQrScanProvider) {
    return new ScanSuccessPresenter_Factory(viewProvider, loggerProvider, routerProvider, mediatorProvider, recommendationsProvider, useCasesProvider, abMetricsProvider, conversionFilterOnQrScanProvider);
  }

  /**
   * Builds a presenter from objects already in hand with no provider lookup, using the same
   * parameter order as get() so the two paths give identical construction.
   */
  public static ScanSuccessPresenter newInstance(ScanSuccessView view, Logger logger,
      NavigationRouter router, FeatureMediator mediator,
      List<? extends DealOffer> recommendations, QrScanUseCases useCases, ABMetrics abMetrics,
      ConversionFilter<ConversionEventForRecommendationOnQrScan> conversionFilterOnQrScan) {
    return new ScanSuccessPresenter(view, logger, router, mediator, recommendations, useCases, abMetrics, conversionFilterOnQrScan);
  }
}
