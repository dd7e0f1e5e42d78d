/*
 * Supplies DealSitesMapHmsPresenter instances from ten javax.inject providers, one per constructor
 * argument. create() or the constructor wires the providers. get() asks each provider for a value
 * and passes the values to newInstance(), which calls the presenter constructor directly.
 * newInstance() can also be used alone when every argument is already in hand. Nothing is cached:
 * each get() queries all providers again and builds a new presenter.
 */
package com.welvitix.ui.details.map.hms;

import com.welvitix.common.location.GeoLocationService;
import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.offers.DealOffer;
import com.welvitix.common.usecase.purchase.PurchaseUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.core.tools.DealsNavigationData;
import com.welvitix.service.analytics.ab.ABMetrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealSitesMapHmsPresenter_Factory implements Factory<DealSitesMapHmsPresenter> {
  private final Provider<DealSitesMapHmsView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DealOffer> dealOfferProvider;

  /**
   * No value from any provider is null-checked here; whatever a provider returns, including null,
   * goes straight to the presenter constructor.
   */
  private final Provider<String> selectedSiteIdProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<ABMetrics> abMetricsProvider;

  private final Provider<PurchaseUseCases> purchaseUseCasesProvider;

  private final Provider<GeoLocationService> geoLocationServiceProvider;

  private final Provider<DealsNavigationData> dealsNavigationDataProvider;

  /**
   * Only stores the providers and calls none of them until get(), so they can be wired before
   * their values exist.
   */
  public DealSitesMapHmsPresenter_Factory(Provider<DealSitesMapHmsView> viewProvider,
      Provider<Logger> loggerProvider, Provider<DealOffer> dealOfferProvider,
      Provider<String> selectedSiteIdProvider, Provider<NavigationRouter> routerProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<ABMetrics> abMetricsProvider,
      Provider<PurchaseUseCases> purchaseUseCasesProvider,
      Provider<GeoLocationService> geoLocationServiceProvider,
      Provider<DealsNavigationData> dealsNavigationDataProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.dealOfferProvider = dealOfferProvider;
    this.selectedSiteIdProvider = selectedSiteIdProvider;
    this.routerProvider = routerProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.abMetricsProvider = abMetricsProvider;
    this.purchaseUseCasesProvider = purchaseUseCasesProvider;
    this.geoLocationServiceProvider = geoLocationServiceProvider;
    this.dealsNavigationDataProvider = dealsNavigationDataProvider;
  }

  @Override
  public DealSitesMapHmsPresenter get() {
    // Providers are read left to right in constructor-parameter order. A provider that does not
    // cache yields fresh values on each call.
    return newInstance(viewProvider.get(), loggerProvider.get(), dealOfferProvider.get(), selectedSiteIdProvider.get(), routerProvider.get(), userUseCaseProvider.get(), abMetricsProvider.get(), purchaseUseCasesProvider.get(), geoLocationServiceProvider.get(), dealsNavigationDataProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same argument order; it adds no checks.
   */
  public static DealSitesMapHmsPresenter_Factory create(Provider<DealSitesMapHmsView> viewProvider,
      Provider<Logger> loggerProvider, Provider<DealOffer> dealOfferProvider,
      Provider<String> selectedSiteIdProvider, Provider<NavigationRouter> routerProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<ABMetrics> abMetricsProvider,
      Provider<PurchaseUseCases> purchaseUseCasesProvider,
      Provider<GeoLocationService> geoLocationServiceProvider,
      Provider<DealsNavigationData> dealsNavigationDataProvider) {
    return new DealSitesMapHmsPresenter_Factory(viewProvider, loggerProvider, dealOfferProvider, selectedSiteIdProvider, routerProvider, userUseCaseProvider, abMetricsProvider, purchaseUseCasesProvider, geoLocationServiceProvider, dealsNavigationDataProvider);
  }

  /**
   * Builds a presenter without any providers, for callers that already hold every dependency; the
   * argument order mirrors the presenter constructor.
   */
  public static DealSitesMapHmsPresenter newInstance(DealSitesMapHmsView view, Logger logger,
      DealOffer dealOffer, String selectedSiteId, NavigationRouter router,
      UserUseCase userUseCase, ABMetrics abMetrics, PurchaseUseCases purchaseUseCases,
      GeoLocationService geoLocationService, DealsNavigationData dealsNavigationData) {
    return new DealSitesMapHmsPresenter(view, logger, dealOffer, selectedSiteId, router, userUseCase, abMetrics, purchaseUseCases, geoLocationService, dealsNavigationData);
  }
}
