/*
 * Supplies CardPaymentWebViewPresenter instances for injection. It holds one Provider per
 * constructor argument. On each get it pulls a fresh value from every provider and passes them, in
 * constructor order, to newInstance. create is the static entry point that wraps a set of
 * providers, while newInstance builds a presenter directly from ready values.
 */
package com.welvitix.checkout.card_payment_web_view;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.push.PushService;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.checkout.CookieUseCase;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardPaymentWebViewPresenter_Factory implements Factory<CardPaymentWebViewPresenter> {
  /**
   * The fields follow the presenter constructor's parameter order, which get relies on when it
   * passes them by position.
   */
  private final Provider<CardPaymentWebView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<String> requestUrlProvider;

  /**
   * Boxed because Provider needs an object type. get unboxes it, so a provider that returns null
   * throws NullPointerException.
   */
  private final Provider<Boolean> isGooglePayProvider;

  private final Provider<CookieUseCase> cookieUseCaseProvider;

  private final Provider<AnalyticsFacade> analyticsProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<CheckoutDataUseCases> dataUseCasesProvider;

  private final Provider<PushService> pushServiceProvider;

  public CardPaymentWebViewPresenter_Factory(Provider<CardPaymentWebView> viewProvider,
      Provider<Logger> loggerProvider, Provider<String> requestUrlProvider,
      Provider<Boolean> isGooglePayProvider, Provider<CookieUseCase> cookieUseCaseProvider,
      Provider<AnalyticsFacade> analyticsProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<FBAnalytics> fbAnalyticsProvider, Provider<CheckoutDataUseCases> dataUseCasesProvider,
      Provider<PushService> pushServiceProvider) {

    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.requestUrlProvider = requestUrlProvider;
    this.isGooglePayProvider = isGooglePayProvider;
    this.cookieUseCaseProvider = cookieUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.dataUseCasesProvider = dataUseCasesProvider;
    this.pushServiceProvider = pushServiceProvider;
  }

  @Override
  public CardPaymentWebViewPresenter get() {
    // Nothing is cached: every call builds a new presenter and calls get on all ten providers, so
    // any reuse of instances comes from the providers themselves.
    return newInstance(viewProvider.get(), loggerProvider.get(), requestUrlProvider.get(), isGooglePayProvider.get(), cookieUseCaseProvider.get(), analyticsProvider.get(), userUseCaseProvider.get(), fbAnalyticsProvider.get(), dataUseCasesProvider.get(), pushServiceProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static CardPaymentWebViewPresenter_Factory create(Provider<CardPaymentWebView> viewProvider,
      Provider<Logger> loggerProvider, Provider<String> requestUrlProvider,
      Provider<Boolean> isGooglePayProvider, Provider<CookieUseCase> cookieUseCaseProvider,
      Provider<AnalyticsFacade> analyticsProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<FBAnalytics> fbAnalyticsProvider, Provider<CheckoutDataUseCases> dataUseCasesProvider,
      Provider<PushService> pushServiceProvider) {
    return new CardPaymentWebViewPresenter_Factory(viewProvider, loggerProvider, requestUrlProvider, isGooglePayProvider, cookieUseCaseProvider, analyticsProvider, userUseCaseProvider, fbAnalyticsProvider, dataUseCasesProvider, pushServiceProvider);
  }

  /**
   * Lets callers that already hold the values build a presenter without providers; it adds no
   * checks of its own.
   */
  public static CardPaymentWebViewPresenter newInstance(CardPaymentWebView view, Logger logger,
      String requestUrl, boolean isGooglePay, CookieUseCase cookieUseCase,
      AnalyticsFacade analytics, UserUseCase userUseCase, FBAnalytics fbAnalytics,
      CheckoutDataUseCases dataUseCases, PushService pushService) {
    return new CardPaymentWebViewPresenter(view, logger, requestUrl, isGooglePay, cookieUseCase, analytics, userUseCase, fbAnalytics, dataUseCases, pushService);
  }
}
