/*
 * Builds ScreenUseCases from a single ScreenRepository: create or the constructor keep its
 * provider, and each get asks it for a repository and calls newInstance, so every get gives a new
 * ScreenUseCases.
 */
package com.welvitix.common.usecase.screen;

import com.welvitix.common.repository.ScreenRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenUseCases_Factory implements Factory<ScreenUseCases> {
  private final Provider<ScreenRepository> screenRepositoryProvider;

  public ScreenUseCases_Factory(Provider<ScreenRepository> screenRepositoryProvider) {
    this.screenRepositoryProvider = screenRepositoryProvider;
  }

  @Override
  public ScreenUseCases get() {
    return newInstance(screenRepositoryProvider.get());
  }

  public static ScreenUseCases_Factory create(Provider<ScreenRepository> screenRepositoryProvider) {
    return new ScreenUseCases_Factory(screenRepositoryProvider);
  }

  /**
   * Callable directly with a ready repository.
   */
  public static ScreenUseCases newInstance(ScreenRepository screenRepository) {
    return new ScreenUseCases(screenRepository);
  }
}
