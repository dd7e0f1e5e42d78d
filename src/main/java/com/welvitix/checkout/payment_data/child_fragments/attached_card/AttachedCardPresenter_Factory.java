/*
 * Dagger factory that creates AttachedCardPresenter instances from five providers: the view, the
 * logger, and the user, validation and checkout-data use cases. create wraps the providers in a
 * factory. get resolves every provider afresh and passes the values to newInstance, which calls
 * the presenter constructor directly.
 */
package com.welvitix.checkout.payment_data.child_fragments.attached_card;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.common.usecase.validation.ValidationUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachedCardPresenter_Factory implements Factory<AttachedCardPresenter> {
  /**
   * Providers are kept rather than their values, so each get call asks them again for the current
   * instances.
   */
  private final Provider<AttachedCardView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserUseCase> userUseCasesProvider;

  private final Provider<ValidationUseCases> cardValidationUseCasesProvider;

  private final Provider<CheckoutDataUseCases> checkoutDataUseCaseProvider;

  public AttachedCardPresenter_Factory(Provider<AttachedCardView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<UserUseCase> userUseCasesProvider,
      Provider<ValidationUseCases> cardValidationUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.userUseCasesProvider = userUseCasesProvider;
    this.cardValidationUseCasesProvider = cardValidationUseCasesProvider;
    this.checkoutDataUseCaseProvider = checkoutDataUseCaseProvider;
  }

  @Override
  public AttachedCardPresenter get() {
    // Every call builds a new presenter and nothing is cached here, so any reuse of instances must
    // come from the providers.
    return newInstance(viewProvider.get(), loggerProvider.get(), userUseCasesProvider.get(), cardValidationUseCasesProvider.get(), checkoutDataUseCaseProvider.get());
  }

  public static AttachedCardPresenter_Factory create(Provider<AttachedCardView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<UserUseCase> userUseCasesProvider,
      Provider<ValidationUseCases> cardValidationUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCaseProvider) {
    return new AttachedCardPresenter_Factory(viewProvider, loggerProvider, userUseCasesProvider, cardValidationUseCasesProvider, checkoutDataUseCaseProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all five dependencies.
   */
  public static AttachedCardPresenter newInstance(AttachedCardView view, Logger logger,
      UserUseCase userUseCases, ValidationUseCases cardValidationUseCases,
      CheckoutDataUseCases checkoutDataUseCase) {
    return new AttachedCardPresenter(view, logger, userUseCases, cardValidationUseCases, checkoutDataUseCase);
  }
}
