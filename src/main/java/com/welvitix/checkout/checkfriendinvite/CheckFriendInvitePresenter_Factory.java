/*
 * Supplies CheckFriendInvitePresenter instances by holding one Provider for each presenter
 * constructor argument and resolving them all together when get() runs. create() and the
 * constructor only store the providers. newInstance() holds the single call to the presenter
 * constructor, so get() and any caller that already has the objects share one argument order.
 */
package com.welvitix.checkout.checkfriendinvite;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.common.usecase.validation.ValidationUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckFriendInvitePresenter_Factory implements Factory<CheckFriendInvitePresenter> {
  /**
   * Each provider is fixed at construction and is not called until get() runs, so building this
   * factory does not touch the underlying bindings.
   */
  private final Provider<CheckFriendInviteView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserUseCase> userUseCasesProvider;

  private final Provider<ValidationUseCases> validationUseCasesProvider;

  private final Provider<CheckoutDataUseCases> checkoutDataUseCaseProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  public CheckFriendInvitePresenter_Factory(Provider<CheckFriendInviteView> viewProvider,
      Provider<Logger> loggerProvider, Provider<UserUseCase> userUseCasesProvider,
      Provider<ValidationUseCases> validationUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCaseProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.userUseCasesProvider = userUseCasesProvider;
    this.validationUseCasesProvider = validationUseCasesProvider;
    this.checkoutDataUseCaseProvider = checkoutDataUseCaseProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
  }

  @Override
  public CheckFriendInvitePresenter get() {
    // Calls every provider's get() left to right on each invocation and builds a new presenter.
    // Nothing is cached here, so two calls give two presenters unless the providers themselves
    // hand back shared objects.
    return newInstance(viewProvider.get(), loggerProvider.get(), userUseCasesProvider.get(), validationUseCasesProvider.get(), checkoutDataUseCaseProvider.get(), analyticsFacadeProvider.get());
  }

  public static CheckFriendInvitePresenter_Factory create(
      Provider<CheckFriendInviteView> viewProvider, Provider<Logger> loggerProvider,
      Provider<UserUseCase> userUseCasesProvider,
      Provider<ValidationUseCases> validationUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCaseProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider) {
    return new CheckFriendInvitePresenter_Factory(viewProvider, loggerProvider, userUseCasesProvider, validationUseCasesProvider, checkoutDataUseCaseProvider, analyticsFacadeProvider);
  }

  /**
   * Passes the arguments straight through in the presenter constructor's order: view, logger,
   * user, validation, checkout data, analytics. No null checks happen here, so a null argument
   * reaches the presenter as is.
   */
  public static CheckFriendInvitePresenter newInstance(CheckFriendInviteView view, Logger logger,
      UserUseCase userUseCase, ValidationUseCases validationUseCases,
      CheckoutDataUseCases checkoutDataUseCases, AnalyticsFacade analyticsFacade) {
    return new CheckFriendInvitePresenter(view, logger, userUseCase, validationUseCases, checkoutDataUseCases, analyticsFacade);
  }
}
