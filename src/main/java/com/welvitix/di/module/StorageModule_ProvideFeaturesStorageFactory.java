/*
 * Supplies a FeaturesStorage by handing the Context from contextProvider to
 * StorageModule.provideFeaturesStorage. get() and the static provideFeaturesStorage follow one
 * path, so the null check in the static method covers both.
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.data.storage.features.FeaturesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideFeaturesStorageFactory implements Factory<FeaturesStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideFeaturesStorageFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeaturesStorage get() {
    // Each call makes a fresh Context lookup and module call, and no FeaturesStorage is remembered
    // here.
    return provideFeaturesStorage(module, contextProvider.get());
  }

  public static StorageModule_ProvideFeaturesStorageFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideFeaturesStorageFactory(module, contextProvider);
  }

  public static FeaturesStorage provideFeaturesStorage(StorageModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturesStorage(context));
  }
}
