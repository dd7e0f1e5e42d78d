/*
 * Supplies MyCardsPresenter instances from five providers, one per constructor argument. The
 * constructor and create() only store the providers; get() asks each one for a value at call time
 * and hands the values, in constructor order, to newInstance, which calls the presenter
 * constructor. Callers that already hold the dependencies can call newInstance directly and skip
 * the providers.
 */
package com.welvitix.checkout.mycards;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.common.usecase.validation.ValidationUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCardsPresenter_Factory implements Factory<MyCardsPresenter> {
  private final Provider<MyCardsView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<ValidationUseCases> validationUseCasesProvider;

  private final Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider;

  // No provider is invoked here, so building the factory is cheap, and a provider may return a
  // different object on each later get() call.
  public MyCardsPresenter_Factory(Provider<MyCardsView> viewProvider,
      Provider<Logger> loggerProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<ValidationUseCases> validationUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.validationUseCasesProvider = validationUseCasesProvider;
    this.checkoutDataUseCasesProvider = checkoutDataUseCasesProvider;
  }

  @Override
  public MyCardsPresenter get() {
    // Arguments go view, logger, user, validation, checkout, matching newInstance's parameter
    // order; each call builds a new presenter.
    return newInstance(viewProvider.get(), loggerProvider.get(), userUseCaseProvider.get(), validationUseCasesProvider.get(), checkoutDataUseCasesProvider.get());
  }

  // Gives the same result as the constructor through a static entry point.
  public static MyCardsPresenter_Factory create(Provider<MyCardsView> viewProvider,
      Provider<Logger> loggerProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<ValidationUseCases> validationUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider) {
    return new MyCardsPresenter_Factory(viewProvider, loggerProvider, userUseCaseProvider, validationUseCasesProvider, checkoutDataUseCasesProvider);
  }

  public static MyCardsPresenter newInstance(MyCardsView view, Logger logger,
      UserUseCase userUseCase, ValidationUseCases validationUseCases,
      CheckoutDataUseCases checkoutDataUseCases) {
    return new MyCardsPresenter(view, logger, userUseCase, validationUseCases, checkoutDataUseCases);
  }
}
