/*
 * Yields a FeedbackStorage through StorageModule.provideStatisticStorage, feeding it a Context
 * resolved from its provider when get() is called.
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.data.storage.feedback.FeedbackStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideStatisticStorageFactory implements Factory<FeedbackStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideStatisticStorageFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackStorage get() {
    // Each call resolves a Context and invokes the module method again, and no instance is kept
    // between calls.
    return provideStatisticStorage(module, contextProvider.get());
  }

  public static StorageModule_ProvideStatisticStorageFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideStatisticStorageFactory(module, contextProvider);
  }

  public static FeedbackStorage provideStatisticStorage(StorageModule instance, Context context) {
    // A null from provideStatisticStorage becomes a NullPointerException here instead of being
    // handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideStatisticStorage(context));
  }
}
