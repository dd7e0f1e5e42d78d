/*
 * Supplies the DealCache that StorageModule.provideDealCache creates from a Context. The same
 * DealCache type is a dependency of the search repository factory in this package.
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.data.repository.dealoffers.DealCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideDealCacheFactory implements Factory<DealCache> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideDealCacheFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DealCache get() {
    // The Context is resolved on every call and the factory caches nothing, so sharing a single
    // DealCache has to be arranged outside this class.
    return provideDealCache(module, contextProvider.get());
  }

  public static StorageModule_ProvideDealCacheFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideDealCacheFactory(module, contextProvider);
  }

  public static DealCache provideDealCache(StorageModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDealCache(context));
  }
}
