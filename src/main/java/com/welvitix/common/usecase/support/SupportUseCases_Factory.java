/*
 * Creates SupportUseCases objects from a Provider of SupportRepository. Each get() call asks the
 * provider for a repository and passes it to newInstance, which simply invokes the constructor.
 * create() is a static shorthand for the constructor.
 */
package com.welvitix.common.usecase.support;

import com.welvitix.common.repository.SupportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportUseCases_Factory implements Factory<SupportUseCases> {
  private final Provider<SupportRepository> supportRepositoryProvider;

  public SupportUseCases_Factory(Provider<SupportRepository> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public SupportUseCases get() {
    return newInstance(supportRepositoryProvider.get());
  }

  public static SupportUseCases_Factory create(
      Provider<SupportRepository> supportRepositoryProvider) {
    return new SupportUseCases_Factory(supportRepositoryProvider);
  }

  public static SupportUseCases newInstance(SupportRepository supportRepository) {
    return new SupportUseCases(supportRepository);
  }
}
