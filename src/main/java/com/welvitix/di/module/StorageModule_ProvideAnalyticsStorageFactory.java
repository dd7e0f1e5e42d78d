/*
 * Supplies an AnalyticsStorage by taking an Android Context from its provider and handing it to
 * StorageModule.provideAnalyticsStorage. get() delegates to the static method, which refuses a
 * null result.
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.common.storage.AnalyticsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideAnalyticsStorageFactory implements Factory<AnalyticsStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideAnalyticsStorageFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsStorage get() {
    // The Context is looked up on each call and the factory stores no storage instance, so
    // repeated calls repeat the module call.
    return provideAnalyticsStorage(module, contextProvider.get());
  }

  public static StorageModule_ProvideAnalyticsStorageFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideAnalyticsStorageFactory(module, contextProvider);
  }

  public static AnalyticsStorage provideAnalyticsStorage(StorageModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsStorage(context));
  }
}
