/*
 * Builds PurchaseUseCases from a PurchaseRepository, a UserDataRepository and a
 * CheckoutDataUseCases, keeping one provider for each until get asks them in that order and passes
 * the results to newInstance. Each get gives a new PurchaseUseCases. CheckoutUseCases takes a
 * PurchaseUseCases and a CheckoutDataUseCases of its own, so both reach it, and they are the same
 * CheckoutDataUseCases only if the providers share it.
 */
package com.welvitix.common.usecase.purchase;

import com.welvitix.common.repository.PurchaseRepository;
import com.welvitix.common.repository.UserDataRepository;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PurchaseUseCases_Factory implements Factory<PurchaseUseCases> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider;

  public PurchaseUseCases_Factory(Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.checkoutDataUseCasesProvider = checkoutDataUseCasesProvider;
  }

  @Override
  public PurchaseUseCases get() {
    // Three provider calls per get, purchase repository first; nothing is cached here between
    // calls.
    return newInstance(purchaseRepositoryProvider.get(), userDataRepositoryProvider.get(), checkoutDataUseCasesProvider.get());
  }

  public static PurchaseUseCases_Factory create(Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider) {
    return new PurchaseUseCases_Factory(purchaseRepositoryProvider, userDataRepositoryProvider, checkoutDataUseCasesProvider);
  }

  /**
   * Passes the three objects straight to the constructor.
   */
  public static PurchaseUseCases newInstance(PurchaseRepository purchaseRepository, UserDataRepository userDataRepository, CheckoutDataUseCases checkoutDataUseCases) {
    return new PurchaseUseCases(purchaseRepository, userDataRepository, checkoutDataUseCases);
  }
}
