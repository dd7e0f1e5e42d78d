/*
 * Builds a BalanceUseCase from a UserDataRepository, a CheckoutDataUseCases and a
 * CheckoutUseCases, each taken from its own injected provider. The constructor only stores the
 * providers, so no dependency is resolved until get() runs. Both get() and the static newInstance
 * pass the three values straight to the BalanceUseCase constructor in the same order.
 */
package com.welvitix.common.usecase.balance;

import com.welvitix.common.repository.UserDataRepository;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.checkout.CheckoutUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceUseCase_Factory implements Factory<BalanceUseCase> {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<CheckoutDataUseCases> checkoutDataUseCaseProvider;

  private final Provider<CheckoutUseCases> checkoutUseCasesProvider;

  public BalanceUseCase_Factory(Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCaseProvider,
      Provider<CheckoutUseCases> checkoutUseCasesProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.checkoutDataUseCaseProvider = checkoutDataUseCaseProvider;
    this.checkoutUseCasesProvider = checkoutUseCasesProvider;
  }

  @Override
  public BalanceUseCase get() {
    // Each call asks every provider again, left to right, and builds a new BalanceUseCase. Three
    // calls make nine provider lookups and three separate use cases; only a provider that hands
    // back the same object each time makes them share a dependency.
    return newInstance(userDataRepositoryProvider.get(), checkoutDataUseCaseProvider.get(), checkoutUseCasesProvider.get());
  }

  public static BalanceUseCase_Factory create(
      javax.inject.Provider<UserDataRepository> userDataRepositoryProvider,
      javax.inject.Provider<CheckoutDataUseCases> checkoutDataUseCaseProvider,
      javax.inject.Provider<CheckoutUseCases> checkoutUseCasesProvider) {
    // Gives the same result as calling the constructor. A null provider is not checked here and
    // fails with a NullPointerException only when get() later calls it.
    return new BalanceUseCase_Factory(userDataRepositoryProvider, checkoutDataUseCaseProvider, checkoutUseCasesProvider);
  }

  public static BalanceUseCase newInstance(UserDataRepository userDataRepository,
      CheckoutDataUseCases checkoutDataUseCase, CheckoutUseCases checkoutUseCases) {
    // Builds the use case from values the caller already holds, skipping providers, so it can be
    // used where no injection graph is set up.
    return new BalanceUseCase(userDataRepository, checkoutDataUseCase, checkoutUseCases);
  }
}
