/*
 * Supplies OperationsHistoryPresenter instances from four Providers, one per presenter constructor
 * argument. Storing the providers asks them for nothing. get() reads each provider when it is
 * called and forwards the values to newInstance, which constructs the presenter directly.
 */
package com.welvitix.ui.operationshistory;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.operationshistory.OperationsHistoryUseCase;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperationsHistoryPresenter_Factory implements Factory<OperationsHistoryPresenter> {
  private final Provider<OperationsHistoryView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<OperationsHistoryUseCase> operationsHistoryUseCaseProvider;

  public OperationsHistoryPresenter_Factory(Provider<OperationsHistoryView> viewProvider,
      Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider,
      Provider<OperationsHistoryUseCase> operationsHistoryUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.routerProvider = routerProvider;
    this.operationsHistoryUseCaseProvider = operationsHistoryUseCaseProvider;
  }

  @Override
  public OperationsHistoryPresenter get() {
    // Providers are read in constructor order: view, logger, router, use case. A fresh presenter
    // is returned on every call.
    return newInstance(viewProvider.get(), loggerProvider.get(), routerProvider.get(), operationsHistoryUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same four providers in the same order.
   */
  public static OperationsHistoryPresenter_Factory create(
      Provider<OperationsHistoryView> viewProvider, Provider<Logger> loggerProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<OperationsHistoryUseCase> operationsHistoryUseCaseProvider) {
    return new OperationsHistoryPresenter_Factory(viewProvider, loggerProvider, routerProvider, operationsHistoryUseCaseProvider);
  }

  /**
   * Calls the presenter constructor directly with ready values and performs no null checks of its
   * own.
   */
  public static OperationsHistoryPresenter newInstance(OperationsHistoryView view, Logger logger,
      NavigationRouter router, OperationsHistoryUseCase ohuc) {
    return new OperationsHistoryPresenter(view, logger, router, ohuc);
  }
}
