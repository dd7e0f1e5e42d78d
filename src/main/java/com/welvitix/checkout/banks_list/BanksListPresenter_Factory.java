package com.welvitix.checkout.banks_list;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.checkout.CheckoutUseCases;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class BanksListPresenter_Factory implements Factory<BanksListPresenter> {
  private final Provider<BanksListView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CheckoutUseCases> checkoutUseCasesProvider;

  private final Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider;

  /**
   * Supplies the string list passed to the presenter as packageList; nothing here checks it for
   * null or emptiness.
   */
  private final Provider<List<String>> packageListProvider;

  public BanksListPresenter_Factory(Provider<BanksListView> viewProvider,
      Provider<Logger> loggerProvider, Provider<CheckoutUseCases> checkoutUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider,
      Provider<List<String>> packageListProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.checkoutUseCasesProvider = checkoutUseCasesProvider;
    this.checkoutDataUseCasesProvider = checkoutDataUseCasesProvider;
    this.packageListProvider = packageListProvider;
  }

  @Override
  public BanksListPresenter get() {
    // Providers are read on every call, in constructor-argument order, so a provider that makes
    // new objects gives each presenter its own instance.
    return newInstance(viewProvider.get(), loggerProvider.get(), checkoutUseCasesProvider.get(), checkoutDataUseCasesProvider.get(), packageListProvider.get());
  }

  public static BanksListPresenter_Factory create(Provider<BanksListView> viewProvider,
      Provider<Logger> loggerProvider, Provider<CheckoutUseCases> checkoutUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider,
      Provider<List<String>> packageListProvider) {
    // Adds nothing beyond the constructor; the five providers are stored as given, with no null
    // checks.
    return new BanksListPresenter_Factory(viewProvider, loggerProvider, checkoutUseCasesProvider, checkoutDataUseCasesProvider, packageListProvider);
  }

  public static BanksListPresenter newInstance(BanksListView view, Logger logger,
      CheckoutUseCases checkoutUseCases, CheckoutDataUseCases checkoutDataUseCases,
      List<String> packageList) {
    // The arguments are forwarded unchanged and in the same order the presenter constructor
    // declares them.
    return new BanksListPresenter(view, logger, checkoutUseCases, checkoutDataUseCases, packageList);
  }
}
