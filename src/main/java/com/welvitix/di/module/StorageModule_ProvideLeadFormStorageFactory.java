/*
 * Supplies a LeadFormStorage that StorageModule.provideLeadFormStorage builds from a Context.
 * get() fetches the Context and hands off to the static provideLeadFormStorage, which callers
 * holding a Context can also call directly.
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.data.storage.leadform.LeadFormStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideLeadFormStorageFactory implements Factory<LeadFormStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideLeadFormStorageFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LeadFormStorage get() {
    return provideLeadFormStorage(module, contextProvider.get());
  }

  public static StorageModule_ProvideLeadFormStorageFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideLeadFormStorageFactory(module, contextProvider);
  }

  public static LeadFormStorage provideLeadFormStorage(StorageModule instance, Context context) {
    // A null from the module method becomes a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideLeadFormStorage(context));
  }
}
