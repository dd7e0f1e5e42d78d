/*
 * Builds ActivateReceiptStorePresenter instances for Dagger from seven javax.inject providers, one
 * per constructor argument. An instance of this class holds the providers and resolves them on
 * each get. The static create wraps providers, and the static newInstance takes values that are
 * already resolved. Both paths end in the same constructor call with the same argument order.
 */
package com.welvitix.cashback.receipt.activate;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.cashback.QrCashbackUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateReceiptStorePresenter_Factory implements Factory<ActivateReceiptStorePresenter> {
  private final Provider<ActivateReceiptStoreView> viewProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The store id is the only String argument, so nothing but its position in get and newInstance
   * keeps it in the right constructor slot.
   */
  private final Provider<String> storeIdProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<FeatureMediator> mediatorProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<QrCashbackUseCases> qrCashbackUseCasesProvider;

  public ActivateReceiptStorePresenter_Factory(Provider<ActivateReceiptStoreView> viewProvider,
      Provider<Logger> loggerProvider, Provider<String> storeIdProvider,
      Provider<NavigationRouter> routerProvider, Provider<FeatureMediator> mediatorProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<QrCashbackUseCases> qrCashbackUseCasesProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.storeIdProvider = storeIdProvider;
    this.routerProvider = routerProvider;
    this.mediatorProvider = mediatorProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.qrCashbackUseCasesProvider = qrCashbackUseCasesProvider;
  }

  @Override
  public ActivateReceiptStorePresenter get() {
    // Each call asks all seven providers afresh, in constructor order, and returns a new
    // presenter. Nothing is cached here, so two calls give two presenters that share objects only
    // when the providers return shared ones.
    return newInstance(viewProvider.get(), loggerProvider.get(), storeIdProvider.get(), routerProvider.get(), mediatorProvider.get(), userUseCaseProvider.get(), qrCashbackUseCasesProvider.get());
  }

  public static ActivateReceiptStorePresenter_Factory create(
      Provider<ActivateReceiptStoreView> viewProvider, Provider<Logger> loggerProvider,
      Provider<String> storeIdProvider, Provider<NavigationRouter> routerProvider,
      Provider<FeatureMediator> mediatorProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<QrCashbackUseCases> qrCashbackUseCasesProvider) {
    return new ActivateReceiptStorePresenter_Factory(viewProvider, loggerProvider, storeIdProvider, routerProvider, mediatorProvider, userUseCaseProvider, qrCashbackUseCasesProvider);
  }

  /**
   * Takes values that are already resolved and passes them straight to the constructor with no
   * null checks, so any such checks are left to the caller or the presenter.
   */
  public static ActivateReceiptStorePresenter newInstance(ActivateReceiptStoreView view,
      Logger logger, String storeId, NavigationRouter router, FeatureMediator mediator,
      UserUseCase userUseCase, QrCashbackUseCases qrCashbackUseCases) {
    return new ActivateReceiptStorePresenter(view, logger, storeId, router, mediator, userUseCase, qrCashbackUseCases);
  }
}
