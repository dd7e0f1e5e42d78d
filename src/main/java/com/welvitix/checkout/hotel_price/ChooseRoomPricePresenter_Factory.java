/*
 * Supplies ChooseRoomPricePresenter objects to Dagger from seven providers: view, logger,
 * navigation router, checkout use cases, checkout data use cases, analytics and A/B testing. get()
 * pulls one value from each provider in that order and hands them to newInstance, which calls the
 * presenter constructor. create() wraps the constructor, and newInstance serves callers that
 * already hold the dependencies.
 */
package com.welvitix.checkout.hotel_price;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.repository.ABTesting;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.checkout.CheckoutUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseRoomPricePresenter_Factory implements Factory<ChooseRoomPricePresenter> {
  private final Provider<ChooseRoomPriceView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<CheckoutUseCases> checkoutUseCasesProvider;

  /**
   * Provides the CheckoutDataUseCases instance, which becomes the presenter's fifth constructor
   * argument under the name checkoutDataHolder.
   */
  private final Provider<CheckoutDataUseCases> checkoutDataHolderProvider;

  private final Provider<AnalyticsFacade> analyticsProvider;

  private final Provider<ABTesting> abTestingProvider;

  /**
   * Keeps the providers without checking or calling them. Construction is therefore cheap, and any
   * failure inside a provider only shows up when get() runs.
   */
  public ChooseRoomPricePresenter_Factory(Provider<ChooseRoomPriceView> viewProvider,
      Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider,
      Provider<CheckoutUseCases> checkoutUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataHolderProvider,
      Provider<AnalyticsFacade> analyticsProvider, Provider<ABTesting> abTestingProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.routerProvider = routerProvider;
    this.checkoutUseCasesProvider = checkoutUseCasesProvider;
    this.checkoutDataHolderProvider = checkoutDataHolderProvider;
    this.analyticsProvider = analyticsProvider;
    this.abTestingProvider = abTestingProvider;
  }

  @Override
  public ChooseRoomPricePresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. Each
    // call yields a fresh presenter built from whatever the providers return at that moment.
    return newInstance(viewProvider.get(), loggerProvider.get(), routerProvider.get(), checkoutUseCasesProvider.get(), checkoutDataHolderProvider.get(), analyticsProvider.get(), abTestingProvider.get());
  }

  public static ChooseRoomPricePresenter_Factory create(Provider<ChooseRoomPriceView> viewProvider,
      Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider,
      Provider<CheckoutUseCases> checkoutUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataHolderProvider,
      Provider<AnalyticsFacade> analyticsProvider, Provider<ABTesting> abTestingProvider) {
    return new ChooseRoomPricePresenter_Factory(viewProvider, loggerProvider, routerProvider, checkoutUseCasesProvider, checkoutDataHolderProvider, analyticsProvider, abTestingProvider);
  }

  /**
   * Passes all seven arguments unchanged. The view comes first here, whereas the Google Pay
   * factory puts the logger first, so each signature must be read on its own.
   */
  public static ChooseRoomPricePresenter newInstance(ChooseRoomPriceView view, Logger logger,
      NavigationRouter router, CheckoutUseCases checkoutUseCases,
      CheckoutDataUseCases checkoutDataHolder, AnalyticsFacade analytics, ABTesting abTesting) {
    return new ChooseRoomPricePresenter(view, logger, router, checkoutUseCases, checkoutDataHolder, analytics, abTesting);
  }
}
