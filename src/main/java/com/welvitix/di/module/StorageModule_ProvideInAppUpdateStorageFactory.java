/*
 * Supplies an InAppUpdateStorage by passing the Context from contextProvider to
 * StorageModule.provideInAppUpdateStorage. Creating the factory touches neither the provider nor
 * the module. get() resolves the Context and delegates to the static method, which rejects a null
 * result.
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.data.storage.inappupdate.InAppUpdateStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideInAppUpdateStorageFactory implements Factory<InAppUpdateStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideInAppUpdateStorageFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppUpdateStorage get() {
    // Every call asks the provider again and reruns the module method.
    return provideInAppUpdateStorage(module, contextProvider.get());
  }

  public static StorageModule_ProvideInAppUpdateStorageFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideInAppUpdateStorageFactory(module, contextProvider);
  }

  public static InAppUpdateStorage provideInAppUpdateStorage(StorageModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideInAppUpdateStorage(context));
  }
}
