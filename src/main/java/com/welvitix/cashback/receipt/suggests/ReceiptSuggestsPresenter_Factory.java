/*
 * Produces ReceiptSuggestsPresenter objects from five Providers. get() resolves each provider on
 * every call and passes the values to newInstance, which calls the constructor. create() is a
 * static equivalent of the constructor, so both routes yield the same factory.
 */
package com.welvitix.cashback.receipt.suggests;

import com.welvitix.cashback.basesuggests.SuggestsView;
import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.cashback.QrCashbackUseCases;
import com.welvitix.core.base.RootRequestCodes;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so it can be used anywhere a Provider of the presenter is expected.
 */
public final class ReceiptSuggestsPresenter_Factory implements Factory<ReceiptSuggestsPresenter> {
  private final Provider<SuggestsView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<RootRequestCodes> rootRequestCodesProvider;

  private final Provider<QrCashbackUseCases> qrCashbackUseCasesProvider;

  /**
   * Holds the providers unresolved; they are first queried when get() runs.
   */
  public ReceiptSuggestsPresenter_Factory(Provider<SuggestsView> viewProvider, Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider, Provider<RootRequestCodes> rootRequestCodesProvider, Provider<QrCashbackUseCases> qrCashbackUseCasesProvider) {  
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.routerProvider = routerProvider;
    this.rootRequestCodesProvider = rootRequestCodesProvider;
    this.qrCashbackUseCasesProvider = qrCashbackUseCasesProvider;
  }

  @Override
  public ReceiptSuggestsPresenter get() {  
    // Queries the providers in constructor order: view, logger, router, request codes, cashback
    // use cases. Values pass through unchecked, so a null from a provider reaches the presenter
    // constructor as is.
    return newInstance(viewProvider.get(), loggerProvider.get(), routerProvider.get(), rootRequestCodesProvider.get(), qrCashbackUseCasesProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same five providers.
   */
  public static ReceiptSuggestsPresenter_Factory create(Provider<SuggestsView> viewProvider, Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider, Provider<RootRequestCodes> rootRequestCodesProvider, Provider<QrCashbackUseCases> qrCashbackUseCasesProvider) {  
    return new ReceiptSuggestsPresenter_Factory(viewProvider, loggerProvider, routerProvider, rootRequestCodesProvider, qrCashbackUseCasesProvider);
  }

  /** Proxies {@link ReceiptSuggestsPresenter#ReceiptSuggestsPresenter(SuggestsView, Logger, NavigationRouter, RootRequestCodes, QrCashbackUseCases)}. */
  public static ReceiptSuggestsPresenter newInstance(SuggestsView view, Logger logger, NavigationRouter router, RootRequestCodes rootRequestCodes, QrCashbackUseCases qrCashbackUseCases) {  
    return new ReceiptSuggestsPresenter(view, logger, router, rootRequestCodes, qrCashbackUseCases);
  }
}
