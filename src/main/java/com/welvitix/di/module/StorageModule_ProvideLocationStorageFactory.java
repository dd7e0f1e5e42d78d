/*
 * Supplies a LocationStorage by passing the Context from contextProvider to
 * StorageModule.provideLocationStorage. get() delegates to the static provideLocationStorage, so
 * both entry points share the same null check.
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.data.storage.location.LocationStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideLocationStorageFactory implements Factory<LocationStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideLocationStorageFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationStorage get() {
    // No LocationStorage is held between calls. Each call resolves the Context and calls the
    // module method once.
    return provideLocationStorage(module, contextProvider.get());
  }

  public static StorageModule_ProvideLocationStorageFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideLocationStorageFactory(module, contextProvider);
  }

  public static LocationStorage provideLocationStorage(StorageModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationStorage(context));
  }
}
