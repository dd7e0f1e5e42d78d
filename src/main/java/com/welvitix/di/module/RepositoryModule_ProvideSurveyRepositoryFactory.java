/*
 * Supplies a SurveyRepository built by RepositoryModule.provideSurveyRepository from the
 * SurveyStorage that surveyStorageProvider returns when get() runs.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.SurveyRepository;
import com.welvitix.data.storage.survey.SurveyStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSurveyRepositoryFactory implements Factory<SurveyRepository> {
  private final RepositoryModule module;

  /**
   * This provider is read on every get() call; the factory does not hold on to the storage or the
   * repository.
   */
  private final Provider<SurveyStorage> surveyStorageProvider;

  public RepositoryModule_ProvideSurveyRepositoryFactory(RepositoryModule module,
      Provider<SurveyStorage> surveyStorageProvider) {
    this.module = module;
    this.surveyStorageProvider = surveyStorageProvider;
  }

  @Override
  public SurveyRepository get() {
    return provideSurveyRepository(module, surveyStorageProvider.get());
  }

  public static RepositoryModule_ProvideSurveyRepositoryFactory create(RepositoryModule module,
      Provider<SurveyStorage> surveyStorageProvider) {
    return new RepositoryModule_ProvideSurveyRepositoryFactory(module, surveyStorageProvider);
  }

  public static SurveyRepository provideSurveyRepository(RepositoryModule instance,
      SurveyStorage surveyStorage) {
    // This follows the same path as get(), but takes the storage directly for callers that already
    // have it. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyRepository(surveyStorage));
  }
}
