/*
 * Supplies a MyCouponsUseCase through UseCaseModule.provideMyAllCoupons, fed with a
 * UserDataRepository, a MyCouponsRepository and CheckoutDataUseCases. It mirrors the
 * provideMyActiveCoupons factory in inputs and output type and differs only in the module method
 * it invokes, so the two bindings yield two MyCouponsUseCase values from the same kinds of
 * dependencies. Dependencies are fetched from their providers only when get() runs.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.MyCouponsRepository;
import com.welvitix.common.repository.UserDataRepository;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.mycoupons.MyCouponsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideMyAllCouponsFactory implements Factory<MyCouponsUseCase> {
  private final UseCaseModule module;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<MyCouponsRepository> myCouponsRepositoryProvider;

  private final Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider;

  public UseCaseModule_ProvideMyAllCouponsFactory(UseCaseModule module,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<MyCouponsRepository> myCouponsRepositoryProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider) {
    this.module = module;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.myCouponsRepositoryProvider = myCouponsRepositoryProvider;
    this.checkoutDataUseCasesProvider = checkoutDataUseCasesProvider;
  }

  @Override
  public MyCouponsUseCase get() {
    // The user data repository, the coupons repository and the checkout use cases are resolved in
    // that order on every call, and nothing is retained between calls.
    return provideMyAllCoupons(module, userDataRepositoryProvider.get(), myCouponsRepositoryProvider.get(), checkoutDataUseCasesProvider.get());
  }

  public static UseCaseModule_ProvideMyAllCouponsFactory create(UseCaseModule module,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<MyCouponsRepository> myCouponsRepositoryProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider) {
    return new UseCaseModule_ProvideMyAllCouponsFactory(module, userDataRepositoryProvider, myCouponsRepositoryProvider, checkoutDataUseCasesProvider);
  }

  public static MyCouponsUseCase provideMyAllCoupons(UseCaseModule instance,
      UserDataRepository userDataRepository, MyCouponsRepository myCouponsRepository,
      CheckoutDataUseCases checkoutDataUseCases) {
    // checkNotNullFromProvides turns a null result from provideMyAllCoupons into a
    // NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMyAllCoupons(userDataRepository, myCouponsRepository, checkoutDataUseCases));
  }
}
