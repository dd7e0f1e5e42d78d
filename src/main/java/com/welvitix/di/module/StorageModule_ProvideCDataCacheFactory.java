/*
 * Supplies a CDataCache from StorageModule.provideCDataCache. That method takes no arguments, so
 * this factory holds only the module and needs no providers.
 */
package com.welvitix.di.module;

import com.welvitix.data.repository.checkout.CDataCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageModule_ProvideCDataCacheFactory implements Factory<CDataCache> {
  private final StorageModule module;

  public StorageModule_ProvideCDataCacheFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public CDataCache get() {
    return provideCDataCache(module);
  }

  public static StorageModule_ProvideCDataCacheFactory create(StorageModule module) {
    return new StorageModule_ProvideCDataCacheFactory(module);
  }

  public static CDataCache provideCDataCache(StorageModule instance) {
    // A null from the module raises NullPointerException, and no instance is kept between calls.
    return Preconditions.checkNotNullFromProvides(instance.provideCDataCache());
  }
}
