/*
 * Builds DealSitesMapPresenter instances from ten providers, one per constructor argument. The
 * constructor and create only keep the providers. get draws a value from each provider in
 * constructor order and hands the values to newInstance, the one place that calls the presenter
 * constructor. Code that already has the values can call newInstance directly and skip the
 * providers.
 */
package com.welvitix.ui.details.map;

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

public final class DealSitesMapPresenter_Factory implements Factory<DealSitesMapPresenter> {
    private final Provider<DealSitesMapView> viewProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<DealOffer> dealOfferProvider;

    /**
     * Nothing in this class requires this value to be non-null. The component's builder also
     * treats the site id as optional, so null can arrive through this provider.
     */
    private final Provider<String> selectedSiteIdProvider;

    private final Provider<NavigationRouter> routerProvider;

    private final Provider<UserUseCase> userUseCaseProvider;

    private final Provider<ABMetrics> abMetricsProvider;

    private final Provider<PurchaseUseCases> purchaseUseCasesProvider;

    private final Provider<GeoLocationService> geoLocationServiceProvider;

    private final Provider<DealsNavigationData> dealsNavigationDataProvider;

    public DealSitesMapPresenter_Factory(Provider<DealSitesMapView> viewProvider,
                                         Provider<Logger> loggerProvider,
                                         Provider<DealOffer> dealOfferProvider,
                                         Provider<String> selectedSiteIdProvider,
                                         Provider<NavigationRouter> routerProvider,
                                         Provider<UserUseCase> userUseCaseProvider,
                                         Provider<ABMetrics> abMetricsProvider,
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
    public DealSitesMapPresenter get() {
        // Every provider is asked on each call, so repeated calls may produce presenters with
        // different dependency instances, depending on how each provider behaves.
        return newInstance(viewProvider.get(), loggerProvider.get(), dealOfferProvider.get(), selectedSiteIdProvider.get(), routerProvider.get(), userUseCaseProvider.get(), abMetricsProvider.get(), purchaseUseCasesProvider.get(), geoLocationServiceProvider.get(), dealsNavigationDataProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the same ten providers in the same order.
     */
    public static DealSitesMapPresenter_Factory create(
            Provider<DealSitesMapView> viewProvider, Provider<Logger> loggerProvider,
            Provider<DealOffer> dealOfferProvider, Provider<String> selectedSiteIdProvider,
            Provider<NavigationRouter> routerProvider, Provider<UserUseCase> userUseCaseProvider,
            Provider<ABMetrics> abMetricsProvider,
            Provider<PurchaseUseCases> purchaseUseCasesProvider,
            Provider<GeoLocationService> geoLocationServiceProvider,
            Provider<DealsNavigationData> dealsNavigationDataProvider) {
        return new DealSitesMapPresenter_Factory(viewProvider, loggerProvider, dealOfferProvider, selectedSiteIdProvider, routerProvider, userUseCaseProvider, abMetricsProvider, purchaseUseCasesProvider, geoLocationServiceProvider, dealsNavigationDataProvider);
    }

    public static DealSitesMapPresenter newInstance(DealSitesMapView view, Logger logger,
                                                    DealOffer dealOffer, String selectedSiteId,
                                                    NavigationRouter router,
                                                    UserUseCase userUseCase, ABMetrics abMetrics,
                                                    PurchaseUseCases purchaseUseCases,
                                                    GeoLocationService geoLocationService,
                                                    DealsNavigationData dealsNavigationData) {
        // Values pass through unchanged, without null checks, in the order the presenter
        // constructor declares.
        return new DealSitesMapPresenter(view, logger, dealOffer, selectedSiteId, router, userUseCase, abMetrics, purchaseUseCases, geoLocationService, dealsNavigationData);
    }
}
