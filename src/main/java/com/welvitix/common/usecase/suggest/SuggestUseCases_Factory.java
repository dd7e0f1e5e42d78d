/*
 * Supplies SuggestUseCases by holding four Providers: suggestions, location, the categories use
 * case and feature toggles. create() and the constructor only store the providers, so building the
 * factory never touches the dependencies. Every get() call resolves all four providers and passes
 * the results to newInstance. newInstance is the one place that calls the SuggestUseCases
 * constructor, and callers that already hold ready-made objects can use it directly.
 */
package com.welvitix.common.usecase.suggest;

import com.welvitix.common.repository.LocationRepository;
import com.welvitix.common.repository.SuggestRepository;
import com.welvitix.common.usecase.categories.CategoriesUseCase;
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestUseCases_Factory implements Factory<SuggestUseCases> {
  private final Provider<SuggestRepository> suggestRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  private final Provider<FeatureToggleUseCases> featureToggleUseCasesProvider;

  public SuggestUseCases_Factory(Provider<SuggestRepository> suggestRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider) {
    this.suggestRepositoryProvider = suggestRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.featureToggleUseCasesProvider = featureToggleUseCasesProvider;
  }

  @Override
  public SuggestUseCases get() {
    // Resolves the providers left to right, in the constructor's parameter order; a provider that
    // throws stops construction before the later providers are asked.
    return newInstance(suggestRepositoryProvider.get(), locationRepositoryProvider.get(), categoriesUseCaseProvider.get(), featureToggleUseCasesProvider.get());
  }

  public static SuggestUseCases_Factory create(
      Provider<SuggestRepository> suggestRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider) {
    return new SuggestUseCases_Factory(suggestRepositoryProvider, locationRepositoryProvider, categoriesUseCaseProvider, featureToggleUseCasesProvider);
  }

  /**
   * The argument order here must match the SuggestUseCases constructor, because each parameter is
   * forwarded positionally.
   */
  public static SuggestUseCases newInstance(SuggestRepository suggestRepository,
      LocationRepository locationRepository, CategoriesUseCase categoriesUseCase,
      FeatureToggleUseCases featureToggleUseCases) {
    return new SuggestUseCases(suggestRepository, locationRepository, categoriesUseCase, featureToggleUseCases);
  }
}
