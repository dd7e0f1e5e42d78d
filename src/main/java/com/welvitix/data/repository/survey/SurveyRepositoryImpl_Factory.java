/*
 * Builds SurveyRepositoryImpl for Dagger from a single SurveyStorage provider. get() obtains a
 * storage from the provider on every call and passes it to newInstance, which invokes the
 * constructor. create() wraps the provider, and newInstance is used when a storage is already
 * available.
 */
package com.welvitix.data.repository.survey;

import com.welvitix.data.storage.survey.SurveyStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SurveyRepositoryImpl_Factory implements Factory<SurveyRepositoryImpl> {
  private final Provider<SurveyStorage> surveyStorageProvider;

  public SurveyRepositoryImpl_Factory(Provider<SurveyStorage> surveyStorageProvider) {
    this.surveyStorageProvider = surveyStorageProvider;
  }

  @Override
  public SurveyRepositoryImpl get() {
    return newInstance(surveyStorageProvider.get());
  }

  public static SurveyRepositoryImpl_Factory create(
      Provider<SurveyStorage> surveyStorageProvider) {
    return new SurveyRepositoryImpl_Factory(surveyStorageProvider);
  }

  public static SurveyRepositoryImpl newInstance(SurveyStorage surveyStorage) {
    return new SurveyRepositoryImpl(surveyStorage);
  }
}
