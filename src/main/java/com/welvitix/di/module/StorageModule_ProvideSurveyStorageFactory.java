/*
 * Builds a SurveyStorage from a Context and a SurveyCache by calling
 * StorageModule.provideSurveyStorage. Both dependencies come from their providers only when get()
 * runs, not when the factory is constructed.
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.data.storage.survey.SurveyStorage;
import com.welvitix.data.storage.survey.cache.SurveyCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideSurveyStorageFactory implements Factory<SurveyStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SurveyCache> cacheProvider;

  public StorageModule_ProvideSurveyStorageFactory(StorageModule module,
      Provider<Context> contextProvider, Provider<SurveyCache> cacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SurveyStorage get() {
    // Java evaluates the arguments left to right, so the Context provider is queried before the
    // SurveyCache provider on every call. Nothing is cached between calls.
    return provideSurveyStorage(module, contextProvider.get(), cacheProvider.get());
  }

  public static StorageModule_ProvideSurveyStorageFactory create(StorageModule module,
      Provider<Context> contextProvider, Provider<SurveyCache> cacheProvider) {
    return new StorageModule_ProvideSurveyStorageFactory(module, contextProvider, cacheProvider);
  }

  public static SurveyStorage provideSurveyStorage(StorageModule instance, Context context,
      SurveyCache cache) {
    // A null SurveyStorage from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyStorage(context, cache));
  }
}
