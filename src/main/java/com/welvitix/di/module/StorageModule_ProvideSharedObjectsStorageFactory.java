/*
 * Supplies a SharedObjectsStorage by handing a Context to
 * StorageModule.provideSharedObjectsStorage, taking that Context from its provider only when get()
 * runs.
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.common.storage.SharedObjectsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideSharedObjectsStorageFactory implements Factory<SharedObjectsStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideSharedObjectsStorageFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedObjectsStorage get() {
    // The factory holds no instance, so each get() fetches a fresh Context from the provider and
    // calls the module method again.
    return provideSharedObjectsStorage(module, contextProvider.get());
  }

  public static StorageModule_ProvideSharedObjectsStorageFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideSharedObjectsStorageFactory(module, contextProvider);
  }

  public static SharedObjectsStorage provideSharedObjectsStorage(StorageModule instance,
      Context context) {
    // A null return from the module fails here with a NullPointerException rather than reaching
    // the injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedObjectsStorage(context));
  }
}
