/*
 * Supplies AdventCalendarUseCases through Dagger by holding providers for its repository and user
 * use case. On each get() it reads one value from each provider and passes both to the
 * constructor.
 */
package com.welvitix.common.usecase.adventcalendar;

import com.welvitix.common.repository.AdventCalendarRepository;
import com.welvitix.common.usecase.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdventCalendarUseCases_Factory implements Factory<AdventCalendarUseCases> {
  private final Provider<AdventCalendarRepository> adventCalendarRepositoryProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  public AdventCalendarUseCases_Factory(
      Provider<AdventCalendarRepository> adventCalendarRepositoryProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    this.adventCalendarRepositoryProvider = adventCalendarRepositoryProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public AdventCalendarUseCases get() {
    // Every call builds a fresh AdventCalendarUseCases. newInstance does the same construction for
    // callers that already hold both dependencies.
    return newInstance(adventCalendarRepositoryProvider.get(), userUseCaseProvider.get());
  }

  public static AdventCalendarUseCases_Factory create(
      Provider<AdventCalendarRepository> adventCalendarRepositoryProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    // Static alternative to the constructor. Both only store the providers without calling them,
    // so no dependency is resolved until get().
    return new AdventCalendarUseCases_Factory(adventCalendarRepositoryProvider, userUseCaseProvider);
  }

  public static AdventCalendarUseCases newInstance(
      AdventCalendarRepository adventCalendarRepository, UserUseCase userUseCase) {
    return new AdventCalendarUseCases(adventCalendarRepository, userUseCase);
  }
}
