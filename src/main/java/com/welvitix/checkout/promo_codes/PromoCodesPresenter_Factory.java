/*
 * Creates PromoCodesPresenter instances from five providers, one for each constructor argument.
 * get asks every provider for a value each time and passes the values to newInstance, so each call
 * yields a new presenter. create builds the factory itself, and newInstance builds a presenter
 * from values the caller already holds.
 */
package com.welvitix.checkout.promo_codes;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.analytics.AnalyticsFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps the providers, not their values, so what get receives depends on what each provider
 * returns on that call.
 */
public final class PromoCodesPresenter_Factory implements Factory<PromoCodesPresenter> {
  private final Provider<UserUseCase> userUseCasesProvider;

  private final Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider;

  private final Provider<PromoCodesView> promoCodesViewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsFacade> analyticsProvider;

  public PromoCodesPresenter_Factory(Provider<UserUseCase> userUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider,
      Provider<PromoCodesView> promoCodesViewProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsFacade> analyticsProvider) {
    this.userUseCasesProvider = userUseCasesProvider;
    this.checkoutDataUseCasesProvider = checkoutDataUseCasesProvider;
    this.promoCodesViewProvider = promoCodesViewProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PromoCodesPresenter get() {
    // The provider values are read in constructor order: use cases, checkout data, view, logger,
    // analytics. A change to the presenter's constructor needs the same change here and in
    // newInstance.
    return newInstance(userUseCasesProvider.get(), checkoutDataUseCasesProvider.get(), promoCodesViewProvider.get(), loggerProvider.get(), analyticsProvider.get());
  }

  public static PromoCodesPresenter_Factory create(
      Provider<UserUseCase> userUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider,
      Provider<PromoCodesView> promoCodesViewProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsFacade> analyticsProvider) {
    return new PromoCodesPresenter_Factory(userUseCasesProvider, checkoutDataUseCasesProvider, promoCodesViewProvider, loggerProvider, analyticsProvider);
  }

  /**
   * Calls the injected constructor directly, without providers, for callers that already hold
   * every dependency.
   */
  public static PromoCodesPresenter newInstance(UserUseCase userUseCases,
      CheckoutDataUseCases checkoutDataUseCases, PromoCodesView view, Logger logger,
      AnalyticsFacade analytics) {
    return new PromoCodesPresenter(userUseCases, checkoutDataUseCases, view, logger, analytics);
  }
}
