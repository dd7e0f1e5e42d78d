/*
 * Builds SortUseCases objects from a filter repository and a sort repository, each taken from its
 * own Provider. create() only stores the two providers, and nothing is resolved until get() runs.
 * Each get() call pulls a value from both providers and passes them to newInstance, which calls
 * the constructor in that argument order.
 */
package com.welvitix.common.usecase.sort;

import com.welvitix.common.repository.FilterRepository;
import com.welvitix.common.repository.SortRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortUseCases_Factory implements Factory<SortUseCases> {
  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<SortRepository> sortRepositoryProvider;

  public SortUseCases_Factory(Provider<FilterRepository> filterRepositoryProvider,
      Provider<SortRepository> sortRepositoryProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.sortRepositoryProvider = sortRepositoryProvider;
  }

  @Override
  public SortUseCases get() {
    // Providers are asked at call time, not at construction, so each get() call gets whatever the
    // providers hand out at that moment.
    return newInstance(filterRepositoryProvider.get(), sortRepositoryProvider.get());
  }

  public static SortUseCases_Factory create(
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<SortRepository> sortRepositoryProvider) {
    return new SortUseCases_Factory(filterRepositoryProvider, sortRepositoryProvider);
  }

  public static SortUseCases newInstance(FilterRepository filterRepository,
      SortRepository sortRepository) {
    return new SortUseCases(filterRepository, sortRepository);
  }
}
