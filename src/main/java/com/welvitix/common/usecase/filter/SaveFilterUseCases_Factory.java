/*
 * Supplies SaveFilterUseCases to the Dagger graph the same way the history factory does. create
 * stores one FilterRepository provider, and each get fetches a repository and builds a new
 * SaveFilterUseCases through newInstance.
 */
package com.welvitix.common.usecase.filter;

import com.welvitix.common.repository.FilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveFilterUseCases_Factory
        implements Factory<SaveFilterUseCases> {
  private final Provider<FilterRepository> filterRepositoryProvider;

  public SaveFilterUseCases_Factory(Provider<FilterRepository> filterRepositoryProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public SaveFilterUseCases get() {
    return newInstance(filterRepositoryProvider.get());
  }

  public static SaveFilterUseCases_Factory create(
      Provider<FilterRepository> filterRepositoryProvider) {
    return new SaveFilterUseCases_Factory(filterRepositoryProvider);
  }

  /**
   * Lets a caller build the use case from a repository it already has, without going through the
   * provider.
   */
  public static SaveFilterUseCases newInstance(FilterRepository filterRepository) {
    return new SaveFilterUseCases(filterRepository);
  }
}
