/*
 * Supplies the FilterStorage returned by StorageModule.provideMainFiltersStorage, built from the
 * Context taken from contextProvider. The bound type is FilterStorage, while the module method and
 * the static method carry the MainFilters name.
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.data.storage.filter.FilterStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideMainFiltersStorageFactory implements Factory<FilterStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideMainFiltersStorageFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FilterStorage get() {
    return provideMainFiltersStorage(module, contextProvider.get());
  }

  public static StorageModule_ProvideMainFiltersStorageFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideMainFiltersStorageFactory(module, contextProvider);
  }

  public static FilterStorage provideMainFiltersStorage(StorageModule instance, Context context) {
    // Rejects a null result from the module with NullPointerException. Otherwise the FilterStorage
    // passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideMainFiltersStorage(context));
  }
}
