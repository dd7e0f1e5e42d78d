/*
 * Creates ChooseOfferPricePresenter objects from nine providers, one per constructor argument.
 * Callers either get a factory through create and call get whenever a presenter is needed, or call
 * newInstance directly when every dependency is already resolved. The factory holds nothing but
 * the providers, so each get asks all nine again and returns a new presenter. Whether the
 * dependencies themselves are shared is up to the providers.
 */
package com.welvitix.checkout.offer_price;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.checkout.CheckoutUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.analytics.Analytics;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseOfferPricePresenter_Factory implements Factory<ChooseOfferPricePresenter> {
  /**
   * Provides the screen view, and like every provider here it is called once per get.
   */
  private final Provider<ChooseOfferPriceView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FeatureMediator> mediatorProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<CheckoutUseCases> checkoutUseCasesProvider;

  /**
   * Supplies the CheckoutDataUseCases object that becomes the presenter's checkoutDataHolder
   * argument.
   */
  private final Provider<CheckoutDataUseCases> checkoutDataHolderProvider;

  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get runs.
   */
  public ChooseOfferPricePresenter_Factory(Provider<ChooseOfferPriceView> viewProvider,
      Provider<Logger> loggerProvider, Provider<FeatureMediator> mediatorProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<CheckoutUseCases> checkoutUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataHolderProvider,
      Provider<FBAnalytics> fbAnalyticsProvider, Provider<AnalyticsFacade> analyticsFacadeProvider,
      Provider<Analytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.mediatorProvider = mediatorProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.checkoutUseCasesProvider = checkoutUseCasesProvider;
    this.checkoutDataHolderProvider = checkoutDataHolderProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ChooseOfferPricePresenter get() {
    // Resolves all providers on every call, in the same order as newInstance's parameters, then
    // delegates to newInstance so both paths build the presenter the same way.
    return newInstance(viewProvider.get(), loggerProvider.get(), mediatorProvider.get(), userUseCaseProvider.get(), checkoutUseCasesProvider.get(), checkoutDataHolderProvider.get(), fbAnalyticsProvider.get(), analyticsFacadeProvider.get(), analyticsProvider.get());
  }

  /**
   * Equivalent to the constructor and does no null checks, so a null provider shows up as a
   * NullPointerException only when get calls it.
   */
  public static ChooseOfferPricePresenter_Factory create(Provider<ChooseOfferPriceView> viewProvider,
      Provider<Logger> loggerProvider, Provider<FeatureMediator> mediatorProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<CheckoutUseCases> checkoutUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataHolderProvider,
      Provider<FBAnalytics> fbAnalyticsProvider, Provider<AnalyticsFacade> analyticsFacadeProvider,
      Provider<Analytics> analyticsProvider) {
    return new ChooseOfferPricePresenter_Factory(viewProvider, loggerProvider, mediatorProvider, userUseCaseProvider, checkoutUseCasesProvider, checkoutDataHolderProvider, fbAnalyticsProvider, analyticsFacadeProvider, analyticsProvider);
  }

  /**
   * Builds a presenter from already-resolved dependencies, passing them to the constructor in the
   * order received.
   */
  public static ChooseOfferPricePresenter newInstance(ChooseOfferPriceView view, Logger logger,
      FeatureMediator mediator, UserUseCase userUseCase, CheckoutUseCases checkoutUseCases,
      CheckoutDataUseCases checkoutDataHolder, FBAnalytics fbAnalytics,
      AnalyticsFacade analyticsFacade, Analytics analytics) {
    return new ChooseOfferPricePresenter(view, logger, mediator, userUseCase, checkoutUseCases, checkoutDataHolder, fbAnalytics, analyticsFacade, analytics);
  }
}
