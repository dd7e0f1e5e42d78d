/*
 * Builds CheckoutPresenter instances from eighteen Providers, one per constructor argument, in
 * constructor order. The constructor and create() only keep the Providers, get() resolves all of
 * them on each call, and newInstance hands the values to the CheckoutPresenter constructor. All
 * arguments are matched by position. Adding, removing or reordering a presenter argument therefore
 * needs the same change in the fields, the constructor, create(), get() and newInstance.
 */
package com.welvitix.checkout.activity;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.offers.TicketWebViewParams;
import com.welvitix.common.model.userorders.MyPurchase;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.checkout.CheckoutUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.ab.ABMetrics;
import com.welvitix.service.analytics.conversion.ConversionFilter;
import com.welvitix.service.analytics.conversion.UserBehaviorAnalytics;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnDetails;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnMainScreen;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnQrScan;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnSearch;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class CheckoutPresenter_Factory implements Factory<CheckoutPresenter> {
  /**
   * The view must implement CheckoutView, or the cast in newInstance fails.
   */
  private final Provider<CheckoutView> viewProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Supplies the use case that prepares checkout data for an offer id, used both in the
   * presenter's onCreate and in clearPurchaseData.
   */
  private final Provider<CheckoutDataUseCases> checkoutDataHolderProvider;

  /**
   * Supplies preparePaymentFromMyPurchases, used when a purchase was chosen and no non-empty banks
   * list is given.
   */
  private final Provider<CheckoutUseCases> checkoutUseCasesProvider;

  private final Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider;

  /**
   * Used once per presenter onCreate to send the checkout e-commerce start event.
   */
  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  /**
   * Read only when the view asks the presenter to log a return to details from price choice.
   */
  private final Provider<ABMetrics> abMetricsProvider;

  /**
   * On a fresh start the presenter needs at least one of offerId and selectedPurchase. If both are
   * null it throws IllegalStateException from onCreate, not here.
   */
  private final Provider<String> offerIdProvider;

  private final Provider<MyPurchase> selectedPurchaseProvider;

  private final Provider<NavigationRouter> routerProvider;

  /**
   * Ticket parameters with a price take priority over offerId and selectedPurchase when the
   * presenter picks its first step.
   */
  private final Provider<TicketWebViewParams> ticketWebViewParamsProvider;

  /**
   * Handed to the route the presenter builds in toAuthorization.
   */
  private final Provider<FeatureMediator> mediatorProvider;

  /**
   * Unboxed when passed to newInstance, which takes a primitive boolean, so this Provider must not
   * yield null.
   */
  private final Provider<Boolean> isPurchaseWithGooglePayProvider;

  /**
   * A non-empty list sends a fresh checkout with a chosen purchase to bank selection; null or
   * empty skips that step.
   */
  private final Provider<List<String>> banksListProvider;

  /**
   * Each of the four conversion filters receives a CHECKOUT event in the presenter's onCreate;
   * their order here matches the constructor.
   */
  private final Provider<ConversionFilter<ConversionEventForRecommendationOnDetails>> conversionFilterOnDetailsProvider;

  private final Provider<ConversionFilter<ConversionEventForRecommendationOnMainScreen>> conversionFilterOnMainScreenProvider;

  private final Provider<ConversionFilter<ConversionEventForRecommendationOnSearch>> conversionFilterOnSearchProvider;

  private final Provider<ConversionFilter<ConversionEventForRecommendationOnQrScan>> conversionFilterOnQrScanProvider;

  /**
   * Only stores the Providers; none is called here, so building the graph creates no dependency
   * yet.
   */
  public CheckoutPresenter_Factory(Provider<CheckoutView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<CheckoutDataUseCases> checkoutDataHolderProvider,
      Provider<CheckoutUseCases> checkoutUseCasesProvider,
      Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider, Provider<ABMetrics> abMetricsProvider,
      Provider<String> offerIdProvider, Provider<MyPurchase> selectedPurchaseProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<TicketWebViewParams> ticketWebViewParamsProvider,
      Provider<FeatureMediator> mediatorProvider, Provider<Boolean> isPurchaseWithGooglePayProvider,
      Provider<List<String>> banksListProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnDetails>> conversionFilterOnDetailsProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnMainScreen>> conversionFilterOnMainScreenProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnSearch>> conversionFilterOnSearchProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnQrScan>> conversionFilterOnQrScanProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.checkoutDataHolderProvider = checkoutDataHolderProvider;
    this.checkoutUseCasesProvider = checkoutUseCasesProvider;
    this.userBehaviorAnalyticsProvider = userBehaviorAnalyticsProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.abMetricsProvider = abMetricsProvider;
    this.offerIdProvider = offerIdProvider;
    this.selectedPurchaseProvider = selectedPurchaseProvider;
    this.routerProvider = routerProvider;
    this.ticketWebViewParamsProvider = ticketWebViewParamsProvider;
    this.mediatorProvider = mediatorProvider;
    this.isPurchaseWithGooglePayProvider = isPurchaseWithGooglePayProvider;
    this.banksListProvider = banksListProvider;
    this.conversionFilterOnDetailsProvider = conversionFilterOnDetailsProvider;
    this.conversionFilterOnMainScreenProvider = conversionFilterOnMainScreenProvider;
    this.conversionFilterOnSearchProvider = conversionFilterOnSearchProvider;
    this.conversionFilterOnQrScanProvider = conversionFilterOnQrScanProvider;
  }

  @Override
  public CheckoutPresenter get() {
    // Each call asks every Provider again and builds a new presenter, so a second call does not
    // reuse the first presenter's state, such as its isShowLastStep flag.
    return newInstance(viewProvider.get(), loggerProvider.get(), checkoutDataHolderProvider.get(), checkoutUseCasesProvider.get(), userBehaviorAnalyticsProvider.get(), analyticsFacadeProvider.get(), abMetricsProvider.get(), offerIdProvider.get(), selectedPurchaseProvider.get(), routerProvider.get(), ticketWebViewParamsProvider.get(), mediatorProvider.get(), isPurchaseWithGooglePayProvider.get(), banksListProvider.get(), conversionFilterOnDetailsProvider.get(), conversionFilterOnMainScreenProvider.get(), conversionFilterOnSearchProvider.get(), conversionFilterOnQrScanProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same arguments in the same order.
   */
  public static CheckoutPresenter_Factory create(Provider<CheckoutView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<CheckoutDataUseCases> checkoutDataHolderProvider,
      Provider<CheckoutUseCases> checkoutUseCasesProvider,
      Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider, Provider<ABMetrics> abMetricsProvider,
      Provider<String> offerIdProvider, Provider<MyPurchase> selectedPurchaseProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<TicketWebViewParams> ticketWebViewParamsProvider,
      Provider<FeatureMediator> mediatorProvider, Provider<Boolean> isPurchaseWithGooglePayProvider,
      Provider<List<String>> banksListProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnDetails>> conversionFilterOnDetailsProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnMainScreen>> conversionFilterOnMainScreenProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnSearch>> conversionFilterOnSearchProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnQrScan>> conversionFilterOnQrScanProvider) {
    return new CheckoutPresenter_Factory(viewProvider, loggerProvider, checkoutDataHolderProvider, checkoutUseCasesProvider, userBehaviorAnalyticsProvider, analyticsFacadeProvider, abMetricsProvider, offerIdProvider, selectedPurchaseProvider, routerProvider, ticketWebViewParamsProvider, mediatorProvider, isPurchaseWithGooglePayProvider, banksListProvider, conversionFilterOnDetailsProvider, conversionFilterOnMainScreenProvider, conversionFilterOnSearchProvider, conversionFilterOnQrScanProvider);
  }

  /**
   * view is typed Object so code outside this package, which cannot name the package-private
   * CheckoutView, can still call this; the cast throws ClassCastException for any other object.
   */
  public static CheckoutPresenter newInstance(Object view, Logger logger,
      CheckoutDataUseCases checkoutDataHolder, CheckoutUseCases checkoutUseCases,
      UserBehaviorAnalytics userBehaviorAnalytics, AnalyticsFacade analyticsFacade,
      ABMetrics abMetrics, String offerId, MyPurchase selectedPurchase, NavigationRouter router,
      TicketWebViewParams ticketWebViewParams, FeatureMediator mediator,
      boolean isPurchaseWithGooglePay, List<String> banksList,
      ConversionFilter<ConversionEventForRecommendationOnDetails> conversionFilterOnDetails,
      ConversionFilter<ConversionEventForRecommendationOnMainScreen> conversionFilterOnMainScreen,
      ConversionFilter<ConversionEventForRecommendationOnSearch> conversionFilterOnSearch,
      ConversionFilter<ConversionEventForRecommendationOnQrScan> conversionFilterOnQrScan) {
    // No argument is checked here; the presenter's onCreate check on offerId and selectedPurchase
    // is the first validation.
    return new CheckoutPresenter((CheckoutView) view, logger, checkoutDataHolder, checkoutUseCases, userBehaviorAnalytics, analyticsFacade, abMetrics, offerId, selectedPurchase, router, ticketWebViewParams, mediator, isPurchaseWithGooglePay, banksList, conversionFilterOnDetails, conversionFilterOnMainScreen, conversionFilterOnSearch, conversionFilterOnQrScan);
  }
}
