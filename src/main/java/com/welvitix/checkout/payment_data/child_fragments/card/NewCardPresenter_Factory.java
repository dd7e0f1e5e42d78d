/*
 * Creates NewCardPresenter objects from eight Providers, one per constructor argument. The
 * constructor and create only store the providers. get resolves each provider at call time and
 * passes the results, in constructor order, to newInstance, which calls the presenter constructor
 * directly. Callers that already hold the dependencies can skip the providers and call newInstance
 * themselves.
 */
package com.welvitix.checkout.payment_data.child_fragments.card;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.common.usecase.validation.ValidationUseCases;
import com.welvitix.core.analytics.Analytics;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCardPresenter_Factory implements Factory<NewCardPresenter> {
  /**
   * Providers are held unresolved; no dependency is fetched until get is called.
   */
  private final Provider<NewCardView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<ValidationUseCases> validationUseCasesProvider;

  private final Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider;

  private final Provider<UserUseCase> userUseCasesProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  private final Provider<Analytics> analyticsProvider;

  public NewCardPresenter_Factory(Provider<NewCardView> viewProvider,
      Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider,
      Provider<ValidationUseCases> validationUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider,
      Provider<UserUseCase> userUseCasesProvider, Provider<AnalyticsFacade> analyticsFacadeProvider,
      Provider<Analytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.routerProvider = routerProvider;
    this.validationUseCasesProvider = validationUseCasesProvider;
    this.checkoutDataUseCasesProvider = checkoutDataUseCasesProvider;
    this.userUseCasesProvider = userUseCasesProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NewCardPresenter get() {
    // Every call asks each provider again. Whether two presenters share a dependency therefore
    // depends on the providers passed in, not on this factory.
    return newInstance(viewProvider.get(), loggerProvider.get(), routerProvider.get(), validationUseCasesProvider.get(), checkoutDataUseCasesProvider.get(), userUseCasesProvider.get(), analyticsFacadeProvider.get(), analyticsProvider.get());
  }

  public static NewCardPresenter_Factory create(
      Provider<NewCardView> viewProvider, Provider<Logger> loggerProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<ValidationUseCases> validationUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider,
      Provider<UserUseCase> userUseCasesProvider, Provider<AnalyticsFacade> analyticsFacadeProvider,
      Provider<Analytics> analyticsProvider) {
    // Static equivalent of the constructor; it stores the providers and resolves nothing.
    return new NewCardPresenter_Factory(viewProvider, loggerProvider, routerProvider, validationUseCasesProvider, checkoutDataUseCasesProvider, userUseCasesProvider, analyticsFacadeProvider, analyticsProvider);
  }

  public static NewCardPresenter newInstance(NewCardView view, Logger logger,
      NavigationRouter router, ValidationUseCases validationUseCases,
      CheckoutDataUseCases checkoutDataUseCases, UserUseCase userUseCases,
      AnalyticsFacade analyticsFacade, Analytics analytics) {
    // Argument order mirrors the NewCardPresenter constructor: view, logger, router, validation,
    // checkout data, user, analytics facade, analytics. DaggerNewCardComponent calls that
    // constructor in the same order, so a signature change affects both places.
    return new NewCardPresenter(view, logger, router, validationUseCases, checkoutDataUseCases, userUseCases, analyticsFacade, analytics);
  }
}
