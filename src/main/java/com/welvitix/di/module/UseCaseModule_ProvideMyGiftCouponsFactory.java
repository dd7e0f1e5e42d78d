/*
 * Supplies a MyCouponsUseCase by handing its dependencies to UseCaseModule.provideMyGiftCoupons.
 * The constructor or create only stores the module and three providers, and resolves none of them.
 * Each get() then takes one value from each provider and passes them through the static
 * provideMyGiftCoupons, which rejects a null result. The factory caches nothing, so every get()
 * runs the module method again.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.MyCouponsRepository;
import com.welvitix.common.repository.UserDataRepository;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.mycoupons.MyCouponsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideMyGiftCouponsFactory implements Factory<MyCouponsUseCase> {
  /**
   * The module instance whose provideMyGiftCoupons method builds the use case; it is kept so the
   * static helper can be called on it.
   */
  private final UseCaseModule module;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<MyCouponsRepository> myCouponsRepositoryProvider;

  private final Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider;

  public UseCaseModule_ProvideMyGiftCouponsFactory(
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
    // Java evaluates arguments left to right, so the user-data, coupons and checkout providers are
    // resolved in that order, all before the module method runs.
    return provideMyGiftCoupons(
        module,
        userDataRepositoryProvider.get(),
        myCouponsRepositoryProvider.get(),
        checkoutDataUseCasesProvider.get());
  }

  /**
   * Does the same wiring as the constructor, and likewise resolves no provider at this point.
   */
  public static UseCaseModule_ProvideMyGiftCouponsFactory create(
      UseCaseModule module,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<MyCouponsRepository> myCouponsRepositoryProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider) {
    return new UseCaseModule_ProvideMyGiftCouponsFactory(
        module,
        userDataRepositoryProvider,
        myCouponsRepositoryProvider,
        checkoutDataUseCasesProvider);
  }

  public static MyCouponsUseCase provideMyGiftCoupons(
      UseCaseModule instance,
      UserDataRepository userDataRepository,
      MyCouponsRepository myCouponsRepository,
      CheckoutDataUseCases checkoutDataUseCases) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideMyGiftCoupons(userDataRepository, myCouponsRepository, checkoutDataUseCases));
  }
}
