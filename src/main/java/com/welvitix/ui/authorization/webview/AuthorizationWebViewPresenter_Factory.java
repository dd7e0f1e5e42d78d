/*
 * Dagger factory for AuthorizationWebViewPresenter. It holds one Provider per constructor
 * argument, and on each get it pulls a value from every provider and builds a new presenter. The
 * static create and newInstance take arguments in the same order as the presenter's constructor.
 */
package com.welvitix.ui.authorization.webview;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.root.Screen;
import com.welvitix.common.push.PushService;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.ab.ABMetrics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Lives in the presenter's package because the presenter's constructor is package-private.
 */
public final class AuthorizationWebViewPresenter_Factory implements Factory<AuthorizationWebViewPresenter> {
  /**
   * Providers are stored unresolved, and nothing is fetched until get is called.
   */
  private final Provider<AuthorizationView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<FeatureMediator> mediatorProvider;

  private final Provider<UserUseCase> userUseCasesProvider;

  private final Provider<AnalyticsFacade> analyticsProvider;

  private final Provider<ABMetrics> abMetricsProvider;

  private final Provider<PushService> pushServiceProvider;

  private final Provider<Screen> tabScreenProvider;

  /**
   * Accepts the providers in presenter-constructor order and keeps them as given.
   */
  public AuthorizationWebViewPresenter_Factory(Provider<AuthorizationView> viewProvider,
      Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider,
      Provider<FeatureMediator> mediatorProvider, Provider<UserUseCase> userUseCasesProvider,
      Provider<AnalyticsFacade> analyticsProvider, Provider<ABMetrics> abMetricsProvider,
      Provider<PushService> pushServiceProvider, Provider<Screen> tabScreenProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.routerProvider = routerProvider;
    this.mediatorProvider = mediatorProvider;
    this.userUseCasesProvider = userUseCasesProvider;
    this.analyticsProvider = analyticsProvider;
    this.abMetricsProvider = abMetricsProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.tabScreenProvider = tabScreenProvider;
  }

  /**
   * Creates a new presenter on every call, with no caching. Each provider's get is called once per
   * call, in constructor order, so a provider that creates objects yields new ones each time.
   */
  @Override
  public AuthorizationWebViewPresenter get() {
    return newInstance(viewProvider.get(), loggerProvider.get(), routerProvider.get(), mediatorProvider.get(), userUseCasesProvider.get(), analyticsProvider.get(), abMetricsProvider.get(), pushServiceProvider.get(), tabScreenProvider.get());
  }

  /**
   * Same as the constructor, so the argument order must match the presenter's constructor
   * parameters exactly.
   */
  public static AuthorizationWebViewPresenter_Factory create(Provider<AuthorizationView> viewProvider,
      Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider,
      Provider<FeatureMediator> mediatorProvider, Provider<UserUseCase> userUseCasesProvider,
      Provider<AnalyticsFacade> analyticsProvider, Provider<ABMetrics> abMetricsProvider,
      Provider<PushService> pushServiceProvider, Provider<Screen> tabScreenProvider) {
    return new AuthorizationWebViewPresenter_Factory(viewProvider, loggerProvider, routerProvider, mediatorProvider, userUseCasesProvider, analyticsProvider, abMetricsProvider, pushServiceProvider, tabScreenProvider);
  }

  /**
   * Builds a presenter directly from values already resolved, bypassing the providers; get
   * delegates here.
   */
  public static AuthorizationWebViewPresenter newInstance(AuthorizationView view, Logger logger,
      NavigationRouter router, FeatureMediator mediator, UserUseCase userUseCases,
      AnalyticsFacade analytics, ABMetrics abMetrics, PushService pushService, Screen tabScreen) {
    return new AuthorizationWebViewPresenter(view, logger, router, mediator, userUseCases, analytics, abMetrics, pushService, tabScreen);
  }
}
