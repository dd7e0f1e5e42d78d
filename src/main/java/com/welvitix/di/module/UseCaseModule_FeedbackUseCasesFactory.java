/*
 * Builds FeedbackUseCases from an app build version String and a FeedbackRepository via
 * UseCaseModule.feedbackUseCases. Both values are pulled from their providers only when get()
 * runs, and the static helper rejects a null module result.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.FeedbackRepository;
import com.welvitix.common.usecase.statistic.FeedbackUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_FeedbackUseCasesFactory implements Factory<FeedbackUseCases> {
  private final UseCaseModule module;

  /**
   * A plain String provider whose value is passed through unchanged as the module's
   * appBuildVersion argument.
   */
  private final Provider<String> appBuildVersionProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public UseCaseModule_FeedbackUseCasesFactory(UseCaseModule module,
      Provider<String> appBuildVersionProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.module = module;
    this.appBuildVersionProvider = appBuildVersionProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public FeedbackUseCases get() {
    // The version is read before the repository on each call. No FeedbackUseCases instance is
    // kept, so repeated calls go to the module again.
    return feedbackUseCases(module, appBuildVersionProvider.get(), feedbackRepositoryProvider.get());
  }

  public static UseCaseModule_FeedbackUseCasesFactory create(UseCaseModule module,
      Provider<String> appBuildVersionProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    return new UseCaseModule_FeedbackUseCasesFactory(module, appBuildVersionProvider, feedbackRepositoryProvider);
  }

  public static FeedbackUseCases feedbackUseCases(UseCaseModule instance, String appBuildVersion,
      FeedbackRepository feedbackRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.feedbackUseCases(appBuildVersion, feedbackRepository));
  }
}
