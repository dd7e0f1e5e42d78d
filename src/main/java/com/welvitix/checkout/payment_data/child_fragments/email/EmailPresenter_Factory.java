/*
 * Creates EmailPresenter objects from five Providers, one per constructor argument. The providers
 * are only stored on construction. get resolves each one on every call and hands the results to
 * newInstance in constructor order, which calls the EmailPresenter constructor. create is a static
 * equivalent of the constructor, and newInstance lets callers that hold real dependencies bypass
 * the providers.
 */
package com.welvitix.checkout.payment_data.child_fragments.email;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.common.usecase.validation.ValidationUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailPresenter_Factory implements Factory<EmailPresenter> {
  private final Provider<EmailView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserUseCase> userUseCasesProvider;

  private final Provider<ValidationUseCases> validationUseCasesProvider;

  private final Provider<CheckoutDataUseCases> checkoutDataHolderProvider;

  public EmailPresenter_Factory(Provider<EmailView> viewProvider,
      Provider<Logger> loggerProvider, Provider<UserUseCase> userUseCasesProvider,
      Provider<ValidationUseCases> validationUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataHolderProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.userUseCasesProvider = userUseCasesProvider;
    this.validationUseCasesProvider = validationUseCasesProvider;
    this.checkoutDataHolderProvider = checkoutDataHolderProvider;
  }

  @Override
  public EmailPresenter get() {
    // Every call asks each provider again, so whether presenters share a dependency depends on the
    // providers given.
    return newInstance(viewProvider.get(), loggerProvider.get(), userUseCasesProvider.get(), validationUseCasesProvider.get(), checkoutDataHolderProvider.get());
  }

  public static EmailPresenter_Factory create(Provider<EmailView> viewProvider,
      Provider<Logger> loggerProvider, Provider<UserUseCase> userUseCasesProvider,
      Provider<ValidationUseCases> validationUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataHolderProvider) {
    return new EmailPresenter_Factory(viewProvider, loggerProvider, userUseCasesProvider, validationUseCasesProvider, checkoutDataHolderProvider);
  }

  public static EmailPresenter newInstance(EmailView view, Logger logger,
      UserUseCase userUseCases, ValidationUseCases validationUseCases,
      CheckoutDataUseCases checkoutDataHolder) {
    // Order matches the EmailPresenter constructor: view, logger, user, validation, checkout data.
    // DaggerEmailComponent passes the same order directly.
    return new EmailPresenter(view, logger, userUseCases, validationUseCases, checkoutDataHolder);
  }
}
