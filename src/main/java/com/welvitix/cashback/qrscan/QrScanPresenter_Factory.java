/*
 * Supplies QrScanPresenter instances through Dagger's Factory interface from nine Providers, one
 * for each constructor argument. get resolves every provider at call time and passes the results
 * to newInstance, which calls the presenter constructor directly. create is a static way to wrap a
 * set of providers in a factory. Nothing is cached, so each get builds a new presenter, and
 * whether dependencies are shared between presenters depends only on what the providers return.
 */
package com.welvitix.cashback.qrscan;

import android.content.Context;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.repository.ABTesting;
import com.welvitix.common.usecase.cashback.QrScanUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrScanPresenter_Factory implements Factory<QrScanPresenter> {
  /**
   * These fields hold providers rather than values, so each dependency is looked up again on every
   * get instead of once at construction.
   */
  private final Provider<QrScanView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<FeatureMediator> mediatorProvider;

  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  private final Provider<ABTesting> abTestingProvider;

  private final Provider<QrScanUseCases> useCasesProvider;

  public QrScanPresenter_Factory(Provider<QrScanView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Context> contextProvider,
      Provider<NavigationRouter> routerProvider, Provider<FeatureMediator> mediatorProvider,
      Provider<FBAnalytics> fbAnalyticsProvider, Provider<AnalyticsFacade> analyticsFacadeProvider,
      Provider<ABTesting> abTestingProvider, Provider<QrScanUseCases> useCasesProvider) {  
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.mediatorProvider = mediatorProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.abTestingProvider = abTestingProvider;
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public QrScanPresenter get() {  
    // The providers are called in constructor order, from view to useCases. If one throws,
    // creation stops there and no presenter is built. Unlike the component's path, this path does
    // not null-check the resolved values.
    return newInstance(viewProvider.get(), loggerProvider.get(), contextProvider.get(), routerProvider.get(), mediatorProvider.get(), fbAnalyticsProvider.get(), analyticsFacadeProvider.get(), abTestingProvider.get(), useCasesProvider.get());
  }

  /**
   * This static factory method does the same as the public constructor and gives callers a named
   * way to build the factory.
   */
  public static QrScanPresenter_Factory create(Provider<QrScanView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Context> contextProvider,
      Provider<NavigationRouter> routerProvider, Provider<FeatureMediator> mediatorProvider,
      Provider<FBAnalytics> fbAnalyticsProvider, Provider<AnalyticsFacade> analyticsFacadeProvider,
      Provider<ABTesting> abTestingProvider, Provider<QrScanUseCases> useCasesProvider) {  
    return new QrScanPresenter_Factory(viewProvider, loggerProvider, contextProvider, routerProvider, mediatorProvider, fbAnalyticsProvider, analyticsFacadeProvider, abTestingProvider, useCasesProvider);
  }

  /**
   * Callers who already hold the nine values can build a presenter here without providers. get
   * goes through this method, so both paths share one constructor call.
   */
  public static QrScanPresenter newInstance(QrScanView view, Logger logger,
      Context context, NavigationRouter router, FeatureMediator mediator,
      FBAnalytics fbAnalytics, AnalyticsFacade analyticsFacade, ABTesting abTesting,
      QrScanUseCases useCases) {  
    return new QrScanPresenter(view, logger, context, router, mediator, fbAnalytics, analyticsFacade, abTesting, useCases);
  }
}
