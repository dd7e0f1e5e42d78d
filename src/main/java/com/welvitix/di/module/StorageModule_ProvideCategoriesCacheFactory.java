/*
 * Supplies a CategoriesCache by passing the Context from contextProvider to
 * StorageModule.provideCategoriesCache. The constructor and create() only record the module and
 * the provider, and the Context is first requested when get() runs.
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.data.storage.categories.CategoriesCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideCategoriesCacheFactory implements Factory<CategoriesCache> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideCategoriesCacheFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoriesCache get() {
    return provideCategoriesCache(module, contextProvider.get());
  }

  public static StorageModule_ProvideCategoriesCacheFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideCategoriesCacheFactory(module, contextProvider);
  }

  public static CategoriesCache provideCategoriesCache(StorageModule instance, Context context) {
    // Used by get() and by callers that already hold a Context. In both cases a null module result
    // ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesCache(context));
  }
}
