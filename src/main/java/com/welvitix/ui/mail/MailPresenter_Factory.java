/*
 * Produces MailPresenter objects from seven providers. get() pulls each provider once and forwards
 * the values to newInstance(), which calls the presenter constructor; create() is a static
 * equivalent of the constructor. Nothing is cached, so each get() returns a fresh presenter and
 * re-reads all providers, including those for price and deal offer.
 */
package com.welvitix.ui.mail;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.offers.DealOffer;
import com.welvitix.common.model.offers.Price;
import com.welvitix.common.usecase.purchase.PurchaseUseCases;
import com.welvitix.common.usecase.validation.ValidationUseCases;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MailPresenter_Factory implements Factory<MailPresenter> {
  private final Provider<MailView> viewProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Price and deal offer are supplied through providers just like the services, so whatever value
   * a provider yields, null included, is passed straight on.
   */
  private final Provider<Price> priceProvider;

  private final Provider<DealOffer> dealOfferProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<PurchaseUseCases> purchaseUseCasesProvider;

  private final Provider<ValidationUseCases> validationUseCasesProvider;

  public MailPresenter_Factory(Provider<MailView> viewProvider, Provider<Logger> loggerProvider,
      Provider<Price> priceProvider, Provider<DealOffer> dealOfferProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<PurchaseUseCases> purchaseUseCasesProvider,
      Provider<ValidationUseCases> validationUseCasesProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.priceProvider = priceProvider;
    this.dealOfferProvider = dealOfferProvider;
    this.routerProvider = routerProvider;
    this.purchaseUseCasesProvider = purchaseUseCasesProvider;
    this.validationUseCasesProvider = validationUseCasesProvider;
  }

  @Override
  public MailPresenter get() {
    // Provider order here mirrors the parameter list of newInstance(). Every parameter has a
    // distinct type, so a wrong order would fail to compile rather than misroute values.
    return newInstance(viewProvider.get(), loggerProvider.get(), priceProvider.get(), dealOfferProvider.get(), routerProvider.get(), purchaseUseCasesProvider.get(), validationUseCasesProvider.get());
  }

  public static MailPresenter_Factory create(Provider<MailView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Price> priceProvider,
      Provider<DealOffer> dealOfferProvider, Provider<NavigationRouter> routerProvider,
      Provider<PurchaseUseCases> purchaseUseCasesProvider,
      Provider<ValidationUseCases> validationUseCasesProvider) {
    return new MailPresenter_Factory(viewProvider, loggerProvider, priceProvider, dealOfferProvider, routerProvider, purchaseUseCasesProvider, validationUseCasesProvider);
  }

  /**
   * This is the direct path used by get(). It adds no checks, so a caller passing null for any
   * argument gets exactly that in the presenter.
   */
  public static MailPresenter newInstance(MailView view, Logger logger, Price price,
      DealOffer dealOffer, NavigationRouter router, PurchaseUseCases purchaseUseCases,
      ValidationUseCases validationUseCases) {
    return new MailPresenter(view, logger, price, dealOffer, router, purchaseUseCases, validationUseCases);
  }
}
