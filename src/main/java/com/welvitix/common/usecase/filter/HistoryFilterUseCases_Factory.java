/*
 * Supplies HistoryFilterUseCases to the Dagger graph. create wraps a FilterRepository provider,
 * and each get asks that provider for a repository and passes it through newInstance to the
 * constructor, returning a new use-case object per call.
 */
package com.welvitix.common.usecase.filter;

import com.welvitix.common.repository.FilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryFilterUseCases_Factory
        implements Factory<HistoryFilterUseCases> {
  private final Provider<FilterRepository> filterRepositoryProvider;

  public HistoryFilterUseCases_Factory(
      Provider<FilterRepository> filterRepositoryProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public HistoryFilterUseCases get() {
    // The repository is fetched at call time, so whatever the provider returns at that moment is
    // what the new use case receives.
    return newInstance(filterRepositoryProvider.get());
  }

  public static HistoryFilterUseCases_Factory create(
      Provider<FilterRepository> filterRepositoryProvider) {
    return new HistoryFilterUseCases_Factory(filterRepositoryProvider);
  }

  public static HistoryFilterUseCases newInstance(FilterRepository filterRepository) {
    return new HistoryFilterUseCases(filterRepository);
  }
}
