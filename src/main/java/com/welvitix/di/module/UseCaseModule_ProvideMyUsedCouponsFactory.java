/*
 * Creates a MyCouponsUseCase via UseCaseModule.provideMyUsedCoupons. The factory stores the module
 * and the user-data, coupons and checkout providers without touching them. Each get() resolves
 * those three providers and passes the values through the static provideMyUsedCoupons, which
 * guards against a null result. No result is retained, so each get() yields a fresh call into the
 * module.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.MyCouponsRepository;
import com.welvitix.common.repository.UserDataRepository;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.mycoupons.MyCouponsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideMyUsedCouponsFactory implements Factory<MyCouponsUseCase> {
  /**
   * The module's provideMyUsedCoupons method supplies the use case; this field is the instance
   * that method is called on.
   */
  private final UseCaseModule module;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<MyCouponsRepository> myCouponsRepositoryProvider;

  private final Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider;

  public UseCaseModule_ProvideMyUsedCouponsFactory(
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
    // The providers are resolved in argument order on every call, before provideMyUsedCoupons
    // runs.
    return provideMyUsedCoupons(
        module,
        userDataRepositoryProvider.get(),
        myCouponsRepositoryProvider.get(),
        checkoutDataUseCasesProvider.get());
  }

  /**
   * Mirrors the constructor; no provider is queried until get().
   */
  public static UseCaseModule_ProvideMyUsedCouponsFactory create(
      UseCaseModule module,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<MyCouponsRepository> myCouponsRepositoryProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider) {
    return new UseCaseModule_ProvideMyUsedCouponsFactory(
        module,
        userDataRepositoryProvider,
        myCouponsRepositoryProvider,
        checkoutDataUseCasesProvider);
  }

  public static MyCouponsUseCase provideMyUsedCoupons(
      UseCaseModule instance,
      UserDataRepository userDataRepository,
      MyCouponsRepository myCouponsRepository,
      CheckoutDataUseCases checkoutDataUseCases) {
    // Passing the module result through checkNotNullFromProvides turns a null return into a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideMyUsedCoupons(userDataRepository, myCouponsRepository, checkoutDataUseCases));
  }
}
