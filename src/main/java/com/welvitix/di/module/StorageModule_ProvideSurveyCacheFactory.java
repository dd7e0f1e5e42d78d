/*
 * Provides a SurveyCache straight from StorageModule.provideSurveyCache, which takes no
 * dependencies, so the factory holds only the module.
 */
package com.welvitix.di.module;

import com.welvitix.data.storage.survey.cache.SurveyCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageModule_ProvideSurveyCacheFactory implements Factory<SurveyCache> {
  private final StorageModule module;

  public StorageModule_ProvideSurveyCacheFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public SurveyCache get() {
    return provideSurveyCache(module);
  }

  public static StorageModule_ProvideSurveyCacheFactory create(StorageModule module) {
    return new StorageModule_ProvideSurveyCacheFactory(module);
  }

  public static SurveyCache provideSurveyCache(StorageModule instance) {
    // Each get() calls the module again, and checkNotNullFromProvides throws if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyCache());
  }
}
