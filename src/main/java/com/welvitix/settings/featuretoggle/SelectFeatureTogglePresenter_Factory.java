/*
 * Creates SelectFeatureTogglePresenter instances from three providers. create wraps the providers,
 * and each get pulls one value from each provider and passes them to newInstance, which calls the
 * presenter's constructor.
 */
package com.welvitix.settings.featuretoggle;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectFeatureTogglePresenter_Factory implements Factory<SelectFeatureTogglePresenter> {
  private final Provider<SelectFeatureToggleView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FeatureToggleUseCases> featureToggleUseCasesProvider;

  // Private, so instances come only from create.
  private SelectFeatureTogglePresenter_Factory(Provider<SelectFeatureToggleView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.featureToggleUseCasesProvider = featureToggleUseCasesProvider;
  }

  @Override
  public SelectFeatureTogglePresenter get() {
    // Queries the view, logger and use-case providers in that order on every call. The factory
    // keeps no instance, so each get returns a new presenter.
    return newInstance(viewProvider.get(), loggerProvider.get(), featureToggleUseCasesProvider.get());
  }

  public static SelectFeatureTogglePresenter_Factory create(
      Provider<SelectFeatureToggleView> viewProvider, Provider<Logger> loggerProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider) {
    return new SelectFeatureTogglePresenter_Factory(viewProvider, loggerProvider, featureToggleUseCasesProvider);
  }

  // Builds a presenter straight from ready values, for callers that have the dependencies and no
  // providers.
  public static SelectFeatureTogglePresenter newInstance(SelectFeatureToggleView view,
      Logger logger, FeatureToggleUseCases featureToggleUseCases) {
    return new SelectFeatureTogglePresenter(view, logger, featureToggleUseCases);
  }
}
