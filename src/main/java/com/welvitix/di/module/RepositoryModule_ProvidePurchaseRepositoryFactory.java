/*
 * Supplies a PurchaseRepository that RepositoryModule.providePurchaseRepository makes from an app
 * key string and a PurchaseApiV4, both resolved from providers on every get().
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.PurchaseRepository;
import com.welvitix.data.net.api.PurchaseApiV4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePurchaseRepositoryFactory implements Factory<PurchaseRepository> {
  private final RepositoryModule module;

  /**
   * Any Provider<String> passed in is used as the key. The type does not separate it from other
   * string inputs, such as the ones the order and payment factories also take.
   */
  private final Provider<String> appKeyProvider;

  private final Provider<PurchaseApiV4> purchaseApiProvider;

  public RepositoryModule_ProvidePurchaseRepositoryFactory(RepositoryModule module,
      Provider<String> appKeyProvider, Provider<PurchaseApiV4> purchaseApiProvider) {
    this.module = module;
    this.appKeyProvider = appKeyProvider;
    this.purchaseApiProvider = purchaseApiProvider;
  }

  @Override
  public PurchaseRepository get() {
    return providePurchaseRepository(module, appKeyProvider.get(), purchaseApiProvider.get());
  }

  public static RepositoryModule_ProvidePurchaseRepositoryFactory create(RepositoryModule module,
      Provider<String> appKeyProvider, Provider<PurchaseApiV4> purchaseApiProvider) {
    return new RepositoryModule_ProvidePurchaseRepositoryFactory(module, appKeyProvider, purchaseApiProvider);
  }

  public static PurchaseRepository providePurchaseRepository(RepositoryModule instance,
      String appKey, PurchaseApiV4 purchaseApi) {
    // A null from the module is rejected with a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseRepository(appKey, purchaseApi));
  }
}
