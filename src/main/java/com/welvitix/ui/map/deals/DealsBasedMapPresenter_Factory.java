/*
 * Supplies DealsBasedMapPresenter instances to Dagger from nine providers, one for each
 * constructor argument. get() pulls a value from every provider on each call and hands them to
 * newInstance(). So each call yields a new presenter, while the providers decide whether the
 * arguments are shared or fresh. create() is a static wrapper over the constructor. newInstance()
 * builds a presenter directly from values already in hand, with no provider involved.
 */
package com.welvitix.ui.map.deals;

import android.content.Context;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.offers.DealOffer;
import com.welvitix.common.repository.ABTesting;
import com.welvitix.common.usecase.map.BaseMapPresenterUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.firebase.FBAnalytics;
import com.welvitix.ui.map.base.BaseMapView;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class DealsBasedMapPresenter_Factory implements Factory<DealsBasedMapPresenter> {
  private final Provider<BaseMapView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsFacade> analyticsProvider;

  private final Provider<FBAnalytics> firebaseAnalyticsProvider;

  private final Provider<ABTesting> abTestingProvider;

  private final Provider<NavigationRouter> routerProvider;

  /**
   * The wildcard lets the provider supply a list of any DealOffer subtype.
   */
  private final Provider<List<? extends DealOffer>> dealOffersProvider;

  private final Provider<BaseMapPresenterUseCases> useCasesProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public DealsBasedMapPresenter_Factory(Provider<BaseMapView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Context> contextProvider,
      Provider<AnalyticsFacade> analyticsProvider,
      Provider<FBAnalytics> firebaseAnalyticsProvider, Provider<ABTesting> abTestingProvider,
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
  public DealsBasedMapPresenter get() {
    // Providers are invoked once each, in the presenter's constructor argument order. If one of
    // them throws, the later providers are not called and no presenter is created.
    return newInstance(viewProvider.get(), loggerProvider.get(), contextProvider.get(), analyticsProvider.get(), firebaseAnalyticsProvider.get(), abTestingProvider.get(), routerProvider.get(), dealOffersProvider.get(), useCasesProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and forwards them unchanged.
   */
  public static DealsBasedMapPresenter_Factory create(Provider<BaseMapView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Context> contextProvider,
      Provider<AnalyticsFacade> analyticsProvider,
      Provider<FBAnalytics> firebaseAnalyticsProvider, Provider<ABTesting> abTestingProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<List<? extends DealOffer>> dealOffersProvider,
      Provider<BaseMapPresenterUseCases> useCasesProvider) {
    return new DealsBasedMapPresenter_Factory(viewProvider, loggerProvider, contextProvider, analyticsProvider, firebaseAnalyticsProvider, abTestingProvider, routerProvider, dealOffersProvider, useCasesProvider);
  }

  /**
   * Passes arguments to the presenter constructor by position, so this parameter list must keep
   * that constructor's order.
   */
  public static DealsBasedMapPresenter newInstance(BaseMapView view, Logger logger, Context context,
      AnalyticsFacade analytics, FBAnalytics firebaseAnalytics, ABTesting abTesting,
      NavigationRouter router, List<? extends DealOffer> dealOffers,
      BaseMapPresenterUseCases useCases) {
    return new DealsBasedMapPresenter(view, logger, context, analytics, firebaseAnalytics, abTesting, router, dealOffers, useCases);
  }
}
