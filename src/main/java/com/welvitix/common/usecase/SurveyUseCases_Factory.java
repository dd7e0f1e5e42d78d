/*
 * Builds SurveyUseCases objects for Dagger. It keeps one Provider for each of the four constructor
 * arguments, and on each get() call it asks every provider for a value and passes them on to the
 * SurveyUseCases constructor. create and the public constructor both make the factory, and
 * newInstance builds the object straight from ready values without any provider.
 */
package com.welvitix.common.usecase;

import com.welvitix.common.model.surveymonkey.SurveyMonkeyData;
import com.welvitix.common.repository.LocationRepository;
import com.welvitix.common.repository.SurveyRepository;
import com.welvitix.common.usecase.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyUseCases_Factory implements Factory<SurveyUseCases> {
  private final Provider<SurveyMonkeyData> surveyMonkeyDataProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<SurveyRepository> surveyRepositoryProvider;

  public SurveyUseCases_Factory(Provider<SurveyMonkeyData> surveyMonkeyDataProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SurveyRepository> surveyRepositoryProvider) {
    this.surveyMonkeyDataProvider = surveyMonkeyDataProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
  }

  @Override
  public SurveyUseCases get() {
    // Providers are queried in constructor-parameter order on every call, so each call yields a
    // new SurveyUseCases. Whether the dependencies inside are shared depends on how each provider
    // is bound.
    return newInstance(surveyMonkeyDataProvider.get(), userUseCaseProvider.get(), locationRepositoryProvider.get(), surveyRepositoryProvider.get());
  }

  public static SurveyUseCases_Factory create(
      Provider<SurveyMonkeyData> surveyMonkeyDataProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SurveyRepository> surveyRepositoryProvider) {
    return new SurveyUseCases_Factory(surveyMonkeyDataProvider, userUseCaseProvider, locationRepositoryProvider, surveyRepositoryProvider);
  }

  public static SurveyUseCases newInstance(SurveyMonkeyData surveyMonkeyData,
      UserUseCase userUseCase, LocationRepository locationRepository,
      SurveyRepository surveyRepository) {
    return new SurveyUseCases(surveyMonkeyData, userUseCase, locationRepository, surveyRepository);
  }
}
