/*
 * Supplies QrCashbackStoresSearchPresenter instances from six Providers. The constructor or
 * create() stores the providers. Each get() asks every provider for a value and hands the six
 * values to newInstance, which calls the presenter constructor. The values are passed on exactly
 * as the providers return them, with no null checks.
 */
package com.welvitix.cashback.receipt.search;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.cashback.QrCashbackUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCashbackStoresSearchPresenter_Factory implements Factory<QrCashbackStoresSearchPresenter> {
  private final Provider<ReceiptStoreSearchView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<String> queryProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<QrCashbackUseCases> qrCashbackUseCasesProvider;

  /**
   * Stores the providers only, so nothing is resolved until get() is called.
   */
  public QrCashbackStoresSearchPresenter_Factory(Provider<ReceiptStoreSearchView> viewProvider, Provider<Logger> loggerProvider, Provider<String> queryProvider, Provider<NavigationRouter> routerProvider, Provider<UserUseCase> userUseCaseProvider, Provider<QrCashbackUseCases> qrCashbackUseCasesProvider) {  
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.queryProvider = queryProvider;
    this.routerProvider = routerProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.qrCashbackUseCasesProvider = qrCashbackUseCasesProvider;
  }

  @Override
  public QrCashbackStoresSearchPresenter get() {  
    // Calls every provider anew on each invocation, in the presenter constructor's order: view,
    // logger, query, router, user use cases, cashback use cases. Whether two calls receive the
    // same objects depends on the providers.
    return newInstance(viewProvider.get(), loggerProvider.get(), queryProvider.get(), routerProvider.get(), userUseCaseProvider.get(), qrCashbackUseCasesProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same six providers in the same order.
   */
  public static QrCashbackStoresSearchPresenter_Factory create(Provider<ReceiptStoreSearchView> viewProvider, Provider<Logger> loggerProvider, Provider<String> queryProvider, Provider<NavigationRouter> routerProvider, Provider<UserUseCase> userUseCaseProvider, Provider<QrCashbackUseCases> qrCashbackUseCasesProvider) {  
    return new QrCashbackStoresSearchPresenter_Factory(viewProvider, loggerProvider, queryProvider, routerProvider, userUseCaseProvider, qrCashbackUseCasesProvider);
  }

  /**
   * Builds the presenter directly from ready values, bypassing providers, so callers holding plain
   * objects can reuse the same argument order.
   */
  public static QrCashbackStoresSearchPresenter newInstance(ReceiptStoreSearchView view, Logger logger, String query, NavigationRouter router, UserUseCase userUseCase, QrCashbackUseCases qrCashbackUseCases) {  
    return new QrCashbackStoresSearchPresenter(view, logger, query, router, userUseCase, qrCashbackUseCases);
  }
}
