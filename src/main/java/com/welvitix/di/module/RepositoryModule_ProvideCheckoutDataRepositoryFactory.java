/*
 * Builds a CheckoutDataRepository on demand for the dependency graph. get() asks each stored
 * Provider for a CheckoutDataStorage and a CDataCache, then hands both to the static
 * provideCheckoutDataRepository. That method delegates to RepositoryModule and rejects a null
 * result. The factory holds only its constructor arguments and caches nothing itself, so each
 * get() call runs the module method again.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.CheckoutDataRepository;
import com.welvitix.data.repository.checkout.CDataCache;
import com.welvitix.data.storage.checkout.CheckoutDataStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCheckoutDataRepositoryFactory implements Factory<CheckoutDataRepository> {
  private final RepositoryModule module;

  private final Provider<CheckoutDataStorage> checkoutDataStorageProvider;

  private final Provider<CDataCache> dataCacheProvider;

  public RepositoryModule_ProvideCheckoutDataRepositoryFactory(RepositoryModule module,
      Provider<CheckoutDataStorage> checkoutDataStorageProvider,
      Provider<CDataCache> dataCacheProvider) {
    this.module = module;
    this.checkoutDataStorageProvider = checkoutDataStorageProvider;
    this.dataCacheProvider = dataCacheProvider;
  }

  @Override
  public CheckoutDataRepository get() {
    // Java evaluates arguments left to right, so the storage provider is asked before the cache
    // provider on every call.
    return provideCheckoutDataRepository(module, checkoutDataStorageProvider.get(), dataCacheProvider.get());
  }

  public static RepositoryModule_ProvideCheckoutDataRepositoryFactory create(RepositoryModule module,
      Provider<CheckoutDataStorage> checkoutDataStorageProvider,
      Provider<CDataCache> dataCacheProvider) {
    return new RepositoryModule_ProvideCheckoutDataRepositoryFactory(module, checkoutDataStorageProvider, dataCacheProvider);
  }

  /**
   * Usable without a factory instance; Preconditions.checkNotNullFromProvides throws
   * NullPointerException when the module method returns null.
   */
  public static CheckoutDataRepository provideCheckoutDataRepository(RepositoryModule instance,
      CheckoutDataStorage checkoutDataStorage, CDataCache dataCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutDataRepository(checkoutDataStorage, dataCache));
  }
}
