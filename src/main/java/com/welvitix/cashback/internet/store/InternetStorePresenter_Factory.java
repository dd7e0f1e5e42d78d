/*
 * Creates InternetStorePresenter instances from seven javax.inject providers, one for each
 * constructor argument, including the store itself. get draws one value from each provider and
 * forwards them to the static newInstance, a direct constructor call. create is a static
 * alternative to the constructor. The factory keeps no state beyond the providers, so every get
 * produces a separate presenter.
 */
package com.welvitix.cashback.internet.store;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.cashback.InternetStore;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.service.analytics.ab.ABMetrics;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetStorePresenter_Factory implements Factory<InternetStorePresenter> {
  private final Provider<InternetStoreView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  /**
   * Asked again on every get. If this provider yields different stores over time, each presenter
   * receives the store current at its own call.
   */
  private final Provider<InternetStore> internetStoreProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  private final Provider<ABMetrics> abMetricsProvider;

  public InternetStorePresenter_Factory(Provider<InternetStoreView> viewProvider,
      Provider<Logger> loggerProvider, Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<InternetStore> internetStoreProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider,
      Provider<ABMetrics> abMetricsProvider) {
    // Providers are only stored here; none is called until get.
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.internetStoreProvider = internetStoreProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.abMetricsProvider = abMetricsProvider;
  }

  @Override
  public InternetStorePresenter get() {
    // Each provider is read exactly once per call, in constructor argument order. The store comes
    // fifth, after the user use case, and before the analytics facade and A/B metrics.
    return newInstance(viewProvider.get(), loggerProvider.get(), fbAnalyticsProvider.get(), 
                       userUseCaseProvider.get(), internetStoreProvider.get(), 
					   analyticsFacadeProvider.get(), abMetricsProvider.get());
  }

  public static InternetStorePresenter_Factory create(Provider<InternetStoreView> viewProvider,
      Provider<Logger> loggerProvider, Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<InternetStore> internetStoreProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider, Provider<ABMetrics> abMetricsProvider) {
    return new InternetStorePresenter_Factory(viewProvider, loggerProvider, fbAnalyticsProvider, 
                                              userUseCaseProvider, internetStoreProvider, 
											  analyticsFacadeProvider, abMetricsProvider);
  }

  /**
   * For callers that already hold all seven values. The order must match the presenter
   * constructor: view, logger, FBAnalytics, user use case, store, analytics facade, A/B metrics.
   */
  public static InternetStorePresenter newInstance(InternetStoreView view, Logger logger,
      FBAnalytics fbAnalytics, UserUseCase userUseCase, InternetStore internetStore, 
	  AnalyticsFacade analyticsFacade, ABMetrics abMetrics) {
    return new InternetStorePresenter(view, logger, fbAnalytics, userUseCase, internetStore, 
                                      analyticsFacade, abMetrics);
  }
}
