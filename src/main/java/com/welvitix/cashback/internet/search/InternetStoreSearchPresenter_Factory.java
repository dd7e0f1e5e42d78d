/*
 * Creates InternetStoreSearchPresenter instances from six javax.inject providers, one for each
 * constructor argument. The instance method get draws a value from every provider and passes them
 * to the static newInstance, which is a plain constructor call. create is a static shorthand for
 * the constructor. The factory holds only its providers, so each get returns a separate presenter.
 */
package com.welvitix.cashback.internet.search;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.cashback.CashbackUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetStoreSearchPresenter_Factory
    implements Factory<InternetStoreSearchPresenter> {
  private final Provider<InternetStoreSearchView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<String> queryProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<CashbackUseCases> useCasesProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  public InternetStoreSearchPresenter_Factory(Provider<InternetStoreSearchView> viewProvider,
      Provider<Logger> loggerProvider, Provider<String> queryProvider,
      Provider<NavigationRouter> routerProvider, Provider<CashbackUseCases> useCasesProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider) {
    // Providers are stored as given; nothing is resolved until get runs.
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.queryProvider = queryProvider;
    this.routerProvider = routerProvider;
    this.useCasesProvider = useCasesProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
  }

  @Override
  public InternetStoreSearchPresenter get() {
    // Calls each provider's get exactly once, in constructor argument order. A provider that
    // builds values on demand therefore builds one per presenter.
    return newInstance(viewProvider.get(), loggerProvider.get(), queryProvider.get(), 
                       routerProvider.get(), useCasesProvider.get(), 
					   analyticsFacadeProvider.get());
  }

  public static InternetStoreSearchPresenter_Factory create(
      Provider<InternetStoreSearchView> viewProvider, Provider<Logger> loggerProvider,
      Provider<String> queryProvider, Provider<NavigationRouter> routerProvider,
      Provider<CashbackUseCases> useCasesProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider) {
    return new InternetStoreSearchPresenter_Factory(viewProvider, loggerProvider, queryProvider, 
                                                    routerProvider, useCasesProvider, 
													analyticsFacadeProvider);
  }

  /**
   * Lets a caller who already holds the six values skip the providers. The argument order must
   * match the presenter constructor: view, logger, query, router, use cases, analytics facade.
   */
  public static InternetStoreSearchPresenter newInstance(InternetStoreSearchView view,
      Logger logger, String query, NavigationRouter router, CashbackUseCases useCases, 
	  AnalyticsFacade analyticsFacade) {
    return new InternetStoreSearchPresenter(view, logger, query, router, useCases, analyticsFacade);
  }
}
