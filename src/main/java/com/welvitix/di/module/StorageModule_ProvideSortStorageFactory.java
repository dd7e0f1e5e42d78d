/*
 * Builds a SortStorage by passing a Context into StorageModule.provideSortStorage, resolving that
 * Context from its provider on each get().
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.data.storage.sort.SortStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideSortStorageFactory implements Factory<SortStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideSortStorageFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SortStorage get() {
    // Nothing is cached here: each call resolves the Context again and runs the module method
    // anew.
    return provideSortStorage(module, contextProvider.get());
  }

  public static StorageModule_ProvideSortStorageFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideSortStorageFactory(module, contextProvider);
  }

  public static SortStorage provideSortStorage(StorageModule instance, Context context) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException before
    // it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSortStorage(context));
  }
}
