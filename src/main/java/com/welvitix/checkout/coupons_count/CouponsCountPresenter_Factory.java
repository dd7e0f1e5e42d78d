/*
 * Supplies CouponsCountPresenter instances by keeping one Provider for each of the nineteen
 * presenter constructor arguments and resolving them together when get() runs. The providers mix
 * screen-specific values (price, ticket parameters, discount flag, view, payment helpers,
 * navigation data) with shared use cases and analytics services. create() and the constructor only
 * store providers. newInstance() holds the single call to the presenter constructor, so the
 * argument order lives in one place.
 */
package com.welvitix.checkout.coupons_count;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.offers.Price;
import com.welvitix.common.model.offers.TicketWebViewParams;
import com.welvitix.common.push.PushService;
import com.welvitix.common.usecase.booking.BookingUseCases;
import com.welvitix.common.usecase.checkout.CheckoutAndDataUseCases;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.checkout.CheckoutUseCases;
import com.welvitix.common.usecase.dealoffers.DealOffersUseCases;
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.analytics.Analytics;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.tools.DealsNavigationData;
import com.welvitix.core.tools.GooglePay;
import com.welvitix.core.tools.Sbp;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsCountPresenter_Factory implements Factory<CouponsCountPresenter> {
  /**
   * Field order follows the presenter constructor's parameter order, not a grouping by kind. Keep
   * the fields, get() and newInstance() aligned when adding a dependency.
   */
  private final Provider<Price> priceProvider;

  private final Provider<TicketWebViewParams> ticketWebViewParamsProvider;

  /**
   * This is boxed because providers yield objects. get() unboxes it when passing it to
   * newInstance, so a provider that returns null throws NullPointerException there.
   */
  private final Provider<Boolean> isOnlyDiscountProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The view comes fifth, after the discount flag and logger, which matches the presenter
   * constructor rather than the component builder's order.
   */
  private final Provider<CouponsCountView> viewProvider;

  private final Provider<BookingUseCases> bookingUseCasesProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<CheckoutUseCases> checkoutUseCasesProvider;

  /**
   * Holds CheckoutDataUseCases and feeds the ninth constructor argument, separate from the
   * CheckoutAndDataUseCases provider below.
   */
  private final Provider<CheckoutDataUseCases> dataUseCasesProvider;

  private final Provider<CheckoutAndDataUseCases> checkoutAndDataUseCasesProvider;

  private final Provider<DealOffersUseCases> dealOffersUseCasesProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * GooglePay, DealsNavigationData and Sbp are bound per screen through the component builder,
   * while the surrounding services come from the upstream component.
   */
  private final Provider<GooglePay> googlePayProvider;

  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<FeatureToggleUseCases> featureToggleUseCasesProvider;

  private final Provider<PushService> pushServiceProvider;

  private final Provider<DealsNavigationData> dealsNavigationDataProvider;

  private final Provider<Sbp> sbpProvider;

  /**
   * Stores the providers without calling them, so constructing the factory does not require any
   * binding to be available yet.
   */
  public CouponsCountPresenter_Factory(Provider<Price> priceProvider,
      Provider<TicketWebViewParams> ticketWebViewParamsProvider,
      Provider<Boolean> isOnlyDiscountProvider, Provider<Logger> loggerProvider,
      Provider<CouponsCountView> viewProvider,
      Provider<BookingUseCases> bookingUseCasesProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<CheckoutUseCases> checkoutUseCasesProvider,
      Provider<CheckoutDataUseCases> dataUseCasesProvider,
      Provider<CheckoutAndDataUseCases> checkoutAndDataUseCasesProvider,
      Provider<DealOffersUseCases> dealOffersUseCasesProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider, Provider<Analytics> analyticsProvider,
      Provider<GooglePay> googlePayProvider, Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
      Provider<PushService> pushServiceProvider,
      Provider<DealsNavigationData> dealsNavigationDataProvider, Provider<Sbp> sbpProvider) {
    this.priceProvider = priceProvider;
    this.ticketWebViewParamsProvider = ticketWebViewParamsProvider;
    this.isOnlyDiscountProvider = isOnlyDiscountProvider;
    this.loggerProvider = loggerProvider;
    this.viewProvider = viewProvider;
    this.bookingUseCasesProvider = bookingUseCasesProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.checkoutUseCasesProvider = checkoutUseCasesProvider;
    this.dataUseCasesProvider = dataUseCasesProvider;
    this.checkoutAndDataUseCasesProvider = checkoutAndDataUseCasesProvider;
    this.dealOffersUseCasesProvider = dealOffersUseCasesProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.googlePayProvider = googlePayProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.featureToggleUseCasesProvider = featureToggleUseCasesProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.dealsNavigationDataProvider = dealsNavigationDataProvider;
    this.sbpProvider = sbpProvider;
  }

  @Override
  public CouponsCountPresenter get() {
    // Resolves all nineteen providers left to right on each call and builds a new presenter.
    // Nothing is memoized here, so any sharing depends on the providers passed in. For example,
    // two get() calls call priceProvider.get() twice and yield two distinct presenters.
    return newInstance(priceProvider.get(), ticketWebViewParamsProvider.get(), isOnlyDiscountProvider.get(), loggerProvider.get(), viewProvider.get(), bookingUseCasesProvider.get(), userUseCaseProvider.get(), checkoutUseCasesProvider.get(), dataUseCasesProvider.get(), checkoutAndDataUseCasesProvider.get(), dealOffersUseCasesProvider.get(), analyticsFacadeProvider.get(), analyticsProvider.get(), googlePayProvider.get(), fbAnalyticsProvider.get(), featureToggleUseCasesProvider.get(), pushServiceProvider.get(), dealsNavigationDataProvider.get(), sbpProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new factory on every call.
   */
  public static CouponsCountPresenter_Factory create(Provider<Price> priceProvider,
      Provider<TicketWebViewParams> ticketWebViewParamsProvider,
      Provider<Boolean> isOnlyDiscountProvider, Provider<Logger> loggerProvider,
      Provider<CouponsCountView> viewProvider,
      Provider<BookingUseCases> bookingUseCasesProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<CheckoutUseCases> checkoutUseCasesProvider,
      Provider<CheckoutDataUseCases> dataUseCasesProvider,
      Provider<CheckoutAndDataUseCases> checkoutAndDataUseCasesProvider,
      Provider<DealOffersUseCases> dealOffersUseCasesProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider, Provider<Analytics> analyticsProvider,
      Provider<GooglePay> googlePayProvider, Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
      Provider<PushService> pushServiceProvider,
      Provider<DealsNavigationData> dealsNavigationDataProvider, Provider<Sbp> sbpProvider) {
    return new CouponsCountPresenter_Factory(priceProvider, ticketWebViewParamsProvider, isOnlyDiscountProvider, loggerProvider, viewProvider, bookingUseCasesProvider, userUseCaseProvider, checkoutUseCasesProvider, dataUseCasesProvider, checkoutAndDataUseCasesProvider, dealOffersUseCasesProvider, analyticsFacadeProvider, analyticsProvider, googlePayProvider, fbAnalyticsProvider, featureToggleUseCasesProvider, pushServiceProvider, dealsNavigationDataProvider, sbpProvider);
  }

  /**
   * Takes isOnlyDiscount as a primitive boolean. All other arguments pass through unchecked, so a
   * null such as an unset ticketWebViewParams reaches the presenter unchanged.
   */
  public static CouponsCountPresenter newInstance(Price price,
      TicketWebViewParams ticketWebViewParams, boolean isOnlyDiscount, Logger logger,
      CouponsCountView view, BookingUseCases bookingUseCases, UserUseCase userUseCase,
      CheckoutUseCases checkoutUseCases, CheckoutDataUseCases checkoutDataUseCases,
      CheckoutAndDataUseCases checkoutAndDataUseCases, DealOffersUseCases dealOffersUseCases,
      AnalyticsFacade analyticsFacade, Analytics analytics, GooglePay googlePay,
      FBAnalytics fbAnalytics, FeatureToggleUseCases featureToggleUseCases,
      PushService pushService, DealsNavigationData dealsNavigationData, Sbp sbp) {
    // This is a positional call. The order of price, ticketWebViewParams, isOnlyDiscount, logger,
    // view, then the use cases, analytics, payment and navigation values, must match the presenter
    // constructor.
    return new CouponsCountPresenter(price, ticketWebViewParams, isOnlyDiscount, logger, view, bookingUseCases, userUseCase, checkoutUseCases, checkoutDataUseCases, checkoutAndDataUseCases, dealOffersUseCases, analyticsFacade, analytics, googlePay, fbAnalytics, featureToggleUseCases, pushService, dealsNavigationData, sbp);
  }
}
