/*
 * Creates InternetSuggestsPresenter instances from five javax.inject providers. get takes one
 * value from each provider and hands them to the static newInstance, which just calls the
 * presenter constructor. create is a static shorthand for the constructor. The factory holds no
 * state beyond its providers, so every get yields a new presenter.
 */
package com.welvitix.cashback.internet.suggests;

import com.welvitix.cashback.basesuggests.SuggestsView;
import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.cashback.CashbackUseCases;
import com.welvitix.core.base.RootRequestCodes;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetSuggestsPresenter_Factory 
			implements Factory<InternetSuggestsPresenter> {
  private final Provider<SuggestsView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<RootRequestCodes> rootRequestCodesProvider;

  private final Provider<CashbackUseCases> cashbackUseCasesProvider;

  public InternetSuggestsPresenter_Factory(Provider<SuggestsView> viewProvider,
      Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider,
      Provider<RootRequestCodes> rootRequestCodesProvider,
      Provider<CashbackUseCases> cashbackUseCasesProvider) {
    // Providers are stored without being called; resolution happens only in get.
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.routerProvider = routerProvider;
    this.rootRequestCodesProvider = rootRequestCodesProvider;
    this.cashbackUseCasesProvider = cashbackUseCasesProvider;
  }

  @Override
  public InternetSuggestsPresenter get() {
    // Reads every provider exactly once per call, in constructor argument order: view, logger,
    // router, request codes, cashback use cases.
    return newInstance(viewProvider.get(), loggerProvider.get(), routerProvider.get(), 
                       rootRequestCodesProvider.get(), cashbackUseCasesProvider.get());
  }

  public static InternetSuggestsPresenter_Factory create(Provider<SuggestsView> viewProvider,
      Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider,
      Provider<RootRequestCodes> rootRequestCodesProvider,
      Provider<CashbackUseCases> cashbackUseCasesProvider) {
    return new InternetSuggestsPresenter_Factory(viewProvider, loggerProvider, routerProvider, 
                                                 rootRequestCodesProvider, cashbackUseCasesProvider);
  }

  /**
   * Direct path for callers holding all five values. The argument order must match the presenter
   * constructor exactly, since the router and the request codes sit side by side.
   */
  public static InternetSuggestsPresenter newInstance(SuggestsView view, Logger logger,
      NavigationRouter router, RootRequestCodes rootRequestCodes, 
	  CashbackUseCases cashbackUseCases) {
    return new InternetSuggestsPresenter(view, logger, router, rootRequestCodes, cashbackUseCases);
  }
}
