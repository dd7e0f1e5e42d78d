/*
 * Supplies PhonePresenter instances from five providers. get() asks each provider for a value at
 * call time and passes the values to newInstance, which calls the constructor with the view first
 * and the logger second. create is a static shortcut for the constructor. newInstance can also be
 * called on its own when the dependencies are already in hand.
 */
package com.welvitix.checkout.payment_data.child_fragments.phone;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.common.usecase.validation.ValidationUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhonePresenter_Factory implements Factory<PhonePresenter> {
  private final Provider<PhoneView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ValidationUseCases> validationUseCasesProvider;

  private final Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  public PhonePresenter_Factory(Provider<PhoneView> viewProvider,
      Provider<Logger> loggerProvider, Provider<ValidationUseCases> validationUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.validationUseCasesProvider = validationUseCasesProvider;
    this.checkoutDataUseCasesProvider = checkoutDataUseCasesProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  /**
   * Providers are read on every call, so two calls give two presenters. They may also receive
   * different dependency instances if a provider does not cache.
   */
  @Override
  public PhonePresenter get() {
    return newInstance(viewProvider.get(), loggerProvider.get(), validationUseCasesProvider.get(), checkoutDataUseCasesProvider.get(), userUseCaseProvider.get());
  }

  public static PhonePresenter_Factory create(Provider<PhoneView> viewProvider,
      Provider<Logger> loggerProvider, Provider<ValidationUseCases> validationUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    return new PhonePresenter_Factory(viewProvider, loggerProvider, validationUseCasesProvider, checkoutDataUseCasesProvider, userUseCaseProvider);
  }

  /**
   * The argument order must match PhonePresenter's constructor exactly. Here the data use case is
   * named checkoutDataHolder rather than after its provider.
   */
  public static PhonePresenter newInstance(PhoneView view, Logger logger,
      ValidationUseCases validationUseCases, CheckoutDataUseCases checkoutDataHolder,
      UserUseCase userUseCase) {
    return new PhonePresenter(view, logger, validationUseCases, checkoutDataHolder, userUseCase);
  }
}
