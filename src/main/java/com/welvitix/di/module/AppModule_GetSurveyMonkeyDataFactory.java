/*
 * Exposes AppModule.getSurveyMonkeyData as the SurveyMonkeyData binding in a Dagger graph. No
 * result is cached, so each get() call runs the module method again.
 */
package com.welvitix.di.module;

import com.welvitix.common.model.surveymonkey.SurveyMonkeyData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetSurveyMonkeyDataFactory implements Factory<SurveyMonkeyData> {
  private final AppModule module;

  public AppModule_GetSurveyMonkeyDataFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SurveyMonkeyData get() {
    return getSurveyMonkeyData(module);
  }

  public static AppModule_GetSurveyMonkeyDataFactory create(AppModule module) {
    return new AppModule_GetSurveyMonkeyDataFactory(module);
  }

  public static SurveyMonkeyData getSurveyMonkeyData(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // dependents always receive a SurveyMonkeyData object.
    return Preconditions.checkNotNullFromProvides(instance.getSurveyMonkeyData());
  }
}
