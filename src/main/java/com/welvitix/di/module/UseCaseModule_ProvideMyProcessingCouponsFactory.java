/*
 * Builds a MyCouponsUseCase by delegating to UseCaseModule.provideMyProcessingCoupons. The module
 * and three providers are stored when the factory is made, through either the constructor or
 * create. Only a get() call pulls values from the providers, which it then passes to the static
 * provideMyProcessingCoupons. That helper invokes the module and checks the result for null, and
 * since nothing is cached, each get() repeats the whole path.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.MyCouponsRepository;
import com.welvitix.common.repository.UserDataRepository;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.mycoupons.MyCouponsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideMyProcessingCouponsFactory implements Factory<MyCouponsUseCase> {
  /**
   * Holds the module that does the real construction in provideMyProcessingCoupons; this class
   * only gathers its arguments.
   */
  private final UseCaseModule module;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<MyCouponsRepository> myCouponsRepositoryProvider;

  private final Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider;

  public UseCaseModule_ProvideMyProcessingCouponsFactory(
      UseCaseModule module,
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
    // The three providers are queried on every call, left to right, so each get() may receive
    // whatever instances they hand out at that moment.
    return provideMyProcessingCoupons(
        module,
        userDataRepositoryProvider.get(),
        myCouponsRepositoryProvider.get(),
        checkoutDataUseCasesProvider.get());
  }

  /**
   * Gives the same result as calling the constructor, storing the module and providers without
   * resolving any of them.
   */
  public static UseCaseModule_ProvideMyProcessingCouponsFactory create(
      UseCaseModule module,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<MyCouponsRepository> myCouponsRepositoryProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider) {
    return new UseCaseModule_ProvideMyProcessingCouponsFactory(
        module,
        userDataRepositoryProvider,
        myCouponsRepositoryProvider,
        checkoutDataUseCasesProvider);
  }

  public static MyCouponsUseCase provideMyProcessingCoupons(
      UseCaseModule instance,
      UserDataRepository userDataRepository,
      MyCouponsRepository myCouponsRepository,
      CheckoutDataUseCases checkoutDataUseCases) {
    // A null returned by the module method is turned into a NullPointerException, so a missing use
    // case fails here and not later at a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMyProcessingCoupons(userDataRepository, myCouponsRepository, checkoutDataUseCases));
  }
}
