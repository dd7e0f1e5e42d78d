/*
 * Supplies BalancePaymentPresenter instances through Dagger's Factory interface, holding a
 * Provider for each of the seven constructor dependencies. get() draws one value from every
 * provider and hands them to newInstance, which invokes the constructor. create() builds the
 * factory from providers, and newInstance() serves callers that already hold the dependencies.
 */
package com.welvitix.checkout.balancepayment;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.checkout.CheckoutUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.common.usecase.validation.ValidationUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalancePaymentPresenter_Factory implements Factory<BalancePaymentPresenter> {
  private final Provider<BalancePaymentView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserUseCase> userUseCasesProvider;

  private final Provider<CheckoutUseCases> checkoutUseCasesProvider;

  private final Provider<ValidationUseCases> validationUseCasesProvider;

  private final Provider<CheckoutDataUseCases> checkoutDataUseCaseProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  public BalancePaymentPresenter_Factory(Provider<BalancePaymentView> viewProvider,
      Provider<Logger> loggerProvider, Provider<UserUseCase> userUseCasesProvider,
      Provider<CheckoutUseCases> checkoutUseCasesProvider,
      Provider<ValidationUseCases> validationUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCaseProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider) {
    // Providers are stored as given without null checks, so a null provider surfaces only when
    // get() is called.
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.userUseCasesProvider = userUseCasesProvider;
    this.checkoutUseCasesProvider = checkoutUseCasesProvider;
    this.validationUseCasesProvider = validationUseCasesProvider;
    this.checkoutDataUseCaseProvider = checkoutDataUseCaseProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
  }

  @Override
  public BalancePaymentPresenter get() {
    // Each call queries all seven providers from left to right and returns a new presenter; a
    // provider that throws stops construction before any presenter exists.
    return newInstance(viewProvider.get(), loggerProvider.get(), userUseCasesProvider.get(), checkoutUseCasesProvider.get(), validationUseCasesProvider.get(), checkoutDataUseCaseProvider.get(), analyticsFacadeProvider.get());
  }

  public static BalancePaymentPresenter_Factory create(Provider<BalancePaymentView> viewProvider,
      Provider<Logger> loggerProvider, Provider<UserUseCase> userUseCasesProvider,
      Provider<CheckoutUseCases> checkoutUseCasesProvider,
      Provider<ValidationUseCases> validationUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCaseProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider) {
    // Equivalent to calling the constructor; the argument order must follow the constructor's.
    return new BalancePaymentPresenter_Factory(viewProvider, loggerProvider, userUseCasesProvider, checkoutUseCasesProvider, validationUseCasesProvider, checkoutDataUseCaseProvider, analyticsFacadeProvider);
  }

  public static BalancePaymentPresenter newInstance(BalancePaymentView view, Logger logger,
      UserUseCase userUseCases, CheckoutUseCases checkoutUseCases,
      ValidationUseCases validationUseCases, CheckoutDataUseCases checkoutDataUseCase,
      AnalyticsFacade analyticsFacade) {
    // Arguments are positional and match the BalancePaymentPresenter constructor: UserUseCase
    // comes before CheckoutUseCases, and CheckoutDataUseCases is second to last. Reordering that
    // constructor requires updating this call.
    return new BalancePaymentPresenter(view, logger, userUseCases, checkoutUseCases, validationUseCases, checkoutDataUseCase, analyticsFacade);
  }
}
