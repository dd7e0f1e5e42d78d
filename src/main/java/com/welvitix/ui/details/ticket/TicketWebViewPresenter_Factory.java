/*
 * Creates `TicketWebViewPresenter` instances from twelve `javax.inject` providers. The constructor
 * or the static `create` stores the providers. Each `get()` pulls one value from every provider in
 * a fixed order and passes them to `newInstance`, which calls the presenter constructor directly.
 * No value is null-checked here, so whatever a provider returns goes straight into the presenter.
 */
package com.welvitix.ui.details.ticket;

import android.content.Context;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.offers.DealPrices;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.checkout.CheckoutUseCases;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketWebViewPresenter_Factory implements Factory<TicketWebViewPresenter> {
  private final Provider<Logger> loggerProvider;

  private final Provider<TicketWebViewView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<CheckoutUseCases> checkoutUseCasesProvider;

  /**
   * Supplies the `CheckoutDataUseCases` argument, which is sixth in every argument list in this
   * class.
   */
  private final Provider<CheckoutDataUseCases> checkoutDataHolderProvider;

  /**
   * Five of these providers share the type `Provider<String>`. If two of them are swapped in a
   * call, the code still compiles but passes the wrong ids, so positional order matters.
   */
  private final Provider<String> dealOfferIdProvider;

  private final Provider<DealPrices> dealOfferPricesProvider;

  private final Provider<String> dealOfferPromocodeProvider;

  private final Provider<String> ticketSystemIdProvider;

  private final Provider<String> activityIdProvider;

  private final Provider<String> yandexCityIdProvider;

  /**
   * Only stores the providers. Nothing is read from them until `get()` runs.
   */
  public TicketWebViewPresenter_Factory(Provider<Logger> loggerProvider,
      Provider<TicketWebViewView> viewProvider, Provider<Context> contextProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<CheckoutUseCases> checkoutUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataHolderProvider,
      Provider<String> dealOfferIdProvider, Provider<DealPrices> dealOfferPricesProvider,
      Provider<String> dealOfferPromocodeProvider, Provider<String> ticketSystemIdProvider,
      Provider<String> activityIdProvider, Provider<String> yandexCityIdProvider) {
    this.loggerProvider = loggerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.checkoutUseCasesProvider = checkoutUseCasesProvider;
    this.checkoutDataHolderProvider = checkoutDataHolderProvider;
    this.dealOfferIdProvider = dealOfferIdProvider;
    this.dealOfferPricesProvider = dealOfferPricesProvider;
    this.dealOfferPromocodeProvider = dealOfferPromocodeProvider;
    this.ticketSystemIdProvider = ticketSystemIdProvider;
    this.activityIdProvider = activityIdProvider;
    this.yandexCityIdProvider = yandexCityIdProvider;
  }

  @Override
  public TicketWebViewPresenter get() {
    // Calls `get()` on all twelve providers for each presenter. A provider that is not scoped can
    // therefore hand out a new dependency for each presenter.
    return newInstance(loggerProvider.get(), viewProvider.get(), contextProvider.get(), routerProvider.get(), checkoutUseCasesProvider.get(), checkoutDataHolderProvider.get(), dealOfferIdProvider.get(), dealOfferPricesProvider.get(), dealOfferPromocodeProvider.get(), ticketSystemIdProvider.get(), activityIdProvider.get(), yandexCityIdProvider.get());
  }

  /**
   * A static alternative to the constructor that builds the factory from the same providers.
   */
  public static TicketWebViewPresenter_Factory create(Provider<Logger> loggerProvider,
      Provider<TicketWebViewView> viewProvider, Provider<Context> contextProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<CheckoutUseCases> checkoutUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataHolderProvider,
      Provider<String> dealOfferIdProvider, Provider<DealPrices> dealOfferPricesProvider,
      Provider<String> dealOfferPromocodeProvider, Provider<String> ticketSystemIdProvider,
      Provider<String> activityIdProvider, Provider<String> yandexCityIdProvider) {
    return new TicketWebViewPresenter_Factory(loggerProvider, viewProvider, contextProvider, routerProvider, checkoutUseCasesProvider, checkoutDataHolderProvider, dealOfferIdProvider, dealOfferPricesProvider, dealOfferPromocodeProvider, ticketSystemIdProvider, activityIdProvider, yandexCityIdProvider);
  }

  /**
   * Lets callers that already hold the values build a presenter without providers. The parameter
   * order must match the presenter constructor, and the five string parameters are easy to mix up.
   */
  public static TicketWebViewPresenter newInstance(Logger logger, TicketWebViewView view,
      Context context, NavigationRouter router, CheckoutUseCases checkoutUseCases,
      CheckoutDataUseCases checkoutDataHolder, String dealOfferId, DealPrices dealOfferPrices,
      String dealOfferPromocode, String ticketSystemId, String activityId, String yandexCityId) {
    return new TicketWebViewPresenter(logger, view, context, router, checkoutUseCases, checkoutDataHolder, dealOfferId, dealOfferPrices, dealOfferPromocode, ticketSystemId, activityId, yandexCityId);
  }
}
