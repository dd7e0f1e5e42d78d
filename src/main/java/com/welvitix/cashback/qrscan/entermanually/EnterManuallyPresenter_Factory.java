/*
 * Builds EnterManuallyPresenter instances from six providers, one per constructor argument. The
 * constructor and create only store the providers, and none is read until get() runs. Each get()
 * then asks every provider again and returns a fresh presenter, so whether two presenters share a
 * logger or use-case object depends only on what those providers hand back. newInstance does the
 * same construction for callers that already hold the six objects.
 */
package com.welvitix.cashback.qrscan.entermanually;

import android.content.Context;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.cashback.QrScanUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fields are final and set once, so the set of providers cannot change after construction;
 * only what each provider returns can vary between get() calls.
 */
public final class EnterManuallyPresenter_Factory implements Factory<EnterManuallyPresenter> {
  private final Provider<EnterManuallyView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<QrScanUseCases> useCasesProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  public EnterManuallyPresenter_Factory(
      Provider<EnterManuallyView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<QrScanUseCases> useCasesProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.useCasesProvider = useCasesProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
  }

  @Override
  public EnterManuallyPresenter get() {
    // Values pass straight through in the presenter's constructor order with no null checks here,
    // so a provider that returns null gives the presenter a null argument.
    return newInstance(viewProvider.get(), loggerProvider.get(), contextProvider.get(), routerProvider.get(), useCasesProvider.get(), analyticsFacadeProvider.get());
  }

  /**
   * Does nothing beyond the public constructor; the providers are held, not called, until get()
   * runs.
   */
  public static EnterManuallyPresenter_Factory create(
      Provider<EnterManuallyView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<QrScanUseCases> useCasesProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider) {
    return new EnterManuallyPresenter_Factory(viewProvider, loggerProvider, contextProvider, routerProvider, useCasesProvider, analyticsFacadeProvider);
  }

  /**
   * Skips providers entirely and passes the six objects unchanged to the presenter constructor,
   * for example when the objects are already at hand rather than behind a provider.
   */
  public static EnterManuallyPresenter newInstance(EnterManuallyView view, Logger logger,
      Context context, NavigationRouter router, QrScanUseCases useCases,
      AnalyticsFacade analyticsFacade) {
    return new EnterManuallyPresenter(view, logger, context, router, useCases, analyticsFacade);
  }
}
