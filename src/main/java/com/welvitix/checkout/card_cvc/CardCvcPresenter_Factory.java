/*
 * Builds CardCvcPresenter instances from one provider per constructor argument. get resolves every
 * provider afresh and passes the values to newInstance, so each call yields a new presenter built
 * from whatever the providers return at that moment. create only wraps the providers, and
 * newInstance calls the constructor directly for callers that already hold the values.
 */
package com.welvitix.checkout.card_cvc;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.checkout.CheckoutUseCases;
import com.welvitix.common.usecase.validation.ValidationUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardCvcPresenter_Factory implements Factory<CardCvcPresenter> {
  /**
   * Providers are held rather than values, so nothing is resolved until get runs.
   */
  private final Provider<CardCvcView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CheckoutDataUseCases> checkoutDataUseCaseProvider;

  private final Provider<CheckoutUseCases> checkoutUseCasesProvider;

  private final Provider<ValidationUseCases> validationUseCasesProvider;

  private final Provider<String> totalPriceProvider;

  public CardCvcPresenter_Factory(Provider<CardCvcView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCaseProvider,
      Provider<CheckoutUseCases> checkoutUseCasesProvider,
      Provider<ValidationUseCases> validationUseCasesProvider,
      Provider<String> totalPriceProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.checkoutDataUseCaseProvider = checkoutDataUseCaseProvider;
    this.checkoutUseCasesProvider = checkoutUseCasesProvider;
    this.validationUseCasesProvider = validationUseCasesProvider;
    this.totalPriceProvider = totalPriceProvider;
  }

  @Override
  public CardCvcPresenter get() {
    // The arguments follow the constructor's order: view, logger, checkout data use cases,
    // checkout use cases, validation use cases, then total price.
    return newInstance(viewProvider.get(), loggerProvider.get(), checkoutDataUseCaseProvider.get(), checkoutUseCasesProvider.get(), validationUseCasesProvider.get(), totalPriceProvider.get());
  }

  public static CardCvcPresenter_Factory create(Provider<CardCvcView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCaseProvider,
      Provider<CheckoutUseCases> checkoutUseCasesProvider,
      Provider<ValidationUseCases> validationUseCasesProvider,
      Provider<String> totalPriceProvider) {
    // This is equivalent to calling the constructor and takes the providers in the same order.
    return new CardCvcPresenter_Factory(viewProvider, loggerProvider, checkoutDataUseCaseProvider, checkoutUseCasesProvider, validationUseCasesProvider, totalPriceProvider);
  }

  public static CardCvcPresenter newInstance(CardCvcView view, Logger logger,
      CheckoutDataUseCases checkoutDataUseCase, CheckoutUseCases checkoutUseCases,
      ValidationUseCases validationUseCases, String totalPrice) {
    // It takes ready values, so no providers are involved.
    return new CardCvcPresenter(view, logger, checkoutDataUseCase, checkoutUseCases, validationUseCases, totalPrice);
  }
}
