/*
 * Produces ValidationUseCases by asking its Provider for a ValidationDataRepository on every get()
 * call and handing the repository to newInstance, which calls the constructor. create() is just a
 * static route to the constructor, so no repository is resolved before get().
 */
package com.welvitix.common.usecase.validation;

import com.welvitix.common.repository.ValidationDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidationUseCases_Factory implements Factory<ValidationUseCases> {
  private final Provider<ValidationDataRepository> repositoryProvider;

  public ValidationUseCases_Factory(Provider<ValidationDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidationUseCases get() {
    return newInstance(repositoryProvider.get());
  }

  public static ValidationUseCases_Factory create(
      Provider<ValidationDataRepository> repositoryProvider) {
    return new ValidationUseCases_Factory(repositoryProvider);
  }

  public static ValidationUseCases newInstance(ValidationDataRepository repository) {
    return new ValidationUseCases(repository);
  }
}
