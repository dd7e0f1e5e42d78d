/*
 * Supplies DealsBasedMapPresenterHms instances for dependency injection by holding one
 * javax.inject Provider per constructor argument. get() asks each provider for a value, in
 * constructor-parameter order, and hands the results to newInstance, which calls the presenter
 * constructor directly. create() is a static shorthand for the constructor. Every get() call
 * produces a new presenter. Whether its dependencies are shared or fresh depends entirely on what
 * each provider returns.
 */
package com.welvitix.ui.map.hms.deals;

import android.content.Context;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.offers.DealOffer;
import com.welvitix.common.repository.ABTesting;
import com.welvitix.common.usecase.map.BaseMapPresenterUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.firebase.FBAnalytics;
import com.welvitix.ui.map.hms.base.BaseMapViewHms;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class DealsBasedMapPresenterHms_Factory implements Factory<DealsBasedMapPresenterHms> {
    private final Provider<BaseMapViewHms> viewProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<AnalyticsFacade> analyticsProvider;

    private final Provider<FBAnalytics> firebaseAnalyticsProvider;

    private final Provider<ABTesting> abTestingProvider;

    private final Provider<NavigationRouter> routerProvider;

    /**
     * The wildcard element type matches the presenter's constructor parameter, so a provider of
     * any DealOffer subtype list fits.
     */
    private final Provider<List<? extends DealOffer>> dealOffersProvider;

    private final Provider<BaseMapPresenterUseCases> useCasesProvider;

    /**
     * The providers are only stored, neither called nor null-checked. A null provider surfaces as
     * a NullPointerException the first time get() dereferences it.
     */
    public DealsBasedMapPresenterHms_Factory(Provider<BaseMapViewHms> viewProvider,
                                             Provider<Logger> loggerProvider, Provider<Context> contextProvider,
                                             Provider<AnalyticsFacade> analyticsProvider,
                                             Provider<FBAnalytics> firebaseAnalyticsProvider,
                                             Provider<ABTesting> abTestingProvider,
                                             Provider<NavigationRouter> routerProvider,
                                             Provider<List<? extends DealOffer>> dealOffersProvider,
                                             Provider<BaseMapPresenterUseCases> useCasesProvider) {
        this.viewProvider = viewProvider;
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;

        this.analyticsProvider = analyticsProvider;

        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.abTestingProvider = abTestingProvider;

        this.routerProvider = routerProvider;

        this.dealOffersProvider = dealOffersProvider;

        this.useCasesProvider = useCasesProvider;

    }

    @Override
    public DealsBasedMapPresenterHms get() {
        // Java evaluates these arguments left to right. If one provider throws, the providers
        // after it are never called and no presenter is created.
        return newInstance(viewProvider.get(), loggerProvider.get(), contextProvider.get(), analyticsProvider.get(), firebaseAnalyticsProvider.get(), abTestingProvider.get(), routerProvider.get(), dealOffersProvider.get(), useCasesProvider.get());
    }

    /**
     * Equivalent to calling the constructor with the same nine providers in the same order.
     */
    public static DealsBasedMapPresenterHms_Factory create(
            Provider<BaseMapViewHms> viewProvider,
            Provider<Logger> loggerProvider, Provider<Context> contextProvider,
            Provider<AnalyticsFacade> analyticsProvider,
            Provider<FBAnalytics> firebaseAnalyticsProvider,
            Provider<ABTesting> abTestingProvider,
            Provider<NavigationRouter> routerProvider,
            Provider<List<? extends DealOffer>> dealOffersProvider,
            Provider<BaseMapPresenterUseCases> useCasesProvider) {
        return new DealsBasedMapPresenterHms_Factory(viewProvider, loggerProvider, contextProvider, analyticsProvider, firebaseAnalyticsProvider, abTestingProvider, routerProvider, dealOffersProvider, useCasesProvider);
    }

    /**
     * Skips the providers entirely, for callers that already hold the values. Nothing is validated
     * here, so nulls pass straight to the presenter constructor.
     */
    public static DealsBasedMapPresenterHms newInstance(BaseMapViewHms view,
                                                        Logger logger, Context context, AnalyticsFacade analytics,
                                                        FBAnalytics firebaseAnalytics, ABTesting abTesting,
                                                        NavigationRouter router, List<? extends DealOffer> dealOffers,
                                                        BaseMapPresenterUseCases useCases) {
        return new DealsBasedMapPresenterHms(view, logger, context, analytics, firebaseAnalytics, abTesting, router, dealOffers, useCases);
    }
}
