/*
 * Produces a MyCouponsUseCase through UseCaseModule.provideMyOverdueCoupons. Construction only
 * records the module and the providers for user data, coupons and checkout data. Each get()
 * resolves those providers afresh and hands their values to the static provideMyOverdueCoupons,
 * which calls the module and refuses a null result. No instance is kept between calls, so each
 * get() builds through the module method again.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.MyCouponsRepository;
import com.welvitix.common.repository.UserDataRepository;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.mycoupons.MyCouponsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideMyOverdueCouponsFactory implements Factory<MyCouponsUseCase> {
  /**
   * Receiver for the provideMyOverdueCoupons call; the factory only forwards to it and adds no
   * building logic of its own.
   */
  private final UseCaseModule module;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<MyCouponsRepository> myCouponsRepositoryProvider;

  private final Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider;

  public UseCaseModule_ProvideMyOverdueCouponsFactory(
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
    // Each provider's get() runs here on every call, in parameter order, before the module method
    // sees the values.
    return provideMyOverdueCoupons(
        module,
        userDataRepositoryProvider.get(),
        myCouponsRepositoryProvider.get(),
        checkoutDataUseCasesProvider.get());
  }

  /**
   * Static counterpart of the constructor: it stores the references and leaves every provider
   * untouched until get().
   */
  public static UseCaseModule_ProvideMyOverdueCouponsFactory create(
      UseCaseModule module,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<MyCouponsRepository> myCouponsRepositoryProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider) {
    return new UseCaseModule_ProvideMyOverdueCouponsFactory(
        module,
        userDataRepositoryProvider,
        myCouponsRepositoryProvider,
        checkoutDataUseCasesProvider);
  }

  public static MyCouponsUseCase provideMyOverdueCoupons(
      UseCaseModule instance,
      UserDataRepository userDataRepository,
      MyCouponsRepository myCouponsRepository,
      CheckoutDataUseCases checkoutDataUseCases) {
    // A null return from the module method becomes a NullPointerException here rather than a null
    // MyCouponsUseCase reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMyOverdueCoupons(userDataRepository, myCouponsRepository, checkoutDataUseCases));
  }
}
