/*
 * Builds a CashbackUseCases from ten dependencies: a DealsListUseCases, a paged cashback store
 * repository, cashback, QR cashback, user data and search query repositories, and the banners,
 * categories, onboarding and location use cases. Each one sits behind a provider kept in a final
 * field, and the constructor only stores them. get() resolves all ten and hands them to
 * newInstance, which calls the CashbackUseCases constructor in one fixed order. The constructor,
 * create, get() and newInstance all list the ten in the same order, so adding or moving a
 * dependency means changing all four together.
 */
package com.welvitix.common.usecase.cashback;

import com.welvitix.common.repository.CashbackSearchQueriesRepository;
import com.welvitix.common.repository.CashbacksRepository;
import com.welvitix.common.repository.QrCashbackRepository;
import com.welvitix.common.repository.UserDataRepository;
import com.welvitix.common.repository.paged.CashbackStoresPagedRepository;
import com.welvitix.common.usecase.banners.BannersUseCases;
import com.welvitix.common.usecase.categories.CategoriesUseCase;
import com.welvitix.common.usecase.dealslist.DealsListUseCases;
import com.welvitix.common.usecase.location.LocationUseCases;
import com.welvitix.common.usecase.onboarding.OnBoardingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashbackUseCases_Factory implements Factory<CashbackUseCases> {
  private final Provider<DealsListUseCases> dealsListUseCasesProvider;

  /**
   * Named as it stands, this field holds the provider of CashbackStoresPagedRepository.
   */
  private final Provider<CashbackStoresPagedRepository> cashbackPagedRepositoryProvider;

  private final Provider<CashbacksRepository> cashbacksRepositoryProvider;

  private final Provider<QrCashbackRepository> qrCashbackRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<BannersUseCases> bannersUseCasesProvider;

  /**
   * Named as it stands, this field holds the provider of CashbackSearchQueriesRepository, not of a
   * general query repository.
   */
  private final Provider<CashbackSearchQueriesRepository> queriesRepositoryProvider;

  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  private final Provider<OnBoardingUseCase> onBoardingUseCaseProvider;

  private final Provider<LocationUseCases> locationUseCasesProvider;

  public CashbackUseCases_Factory(Provider<DealsListUseCases> dealsListUseCasesProvider,
      Provider<CashbackStoresPagedRepository> cashbackPagedRepositoryProvider,
      Provider<CashbacksRepository> cashbacksRepositoryProvider,
      Provider<QrCashbackRepository> qrCashbackRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<BannersUseCases> bannersUseCasesProvider,
      Provider<CashbackSearchQueriesRepository> queriesRepositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<OnBoardingUseCase> onBoardingUseCaseProvider,
      Provider<LocationUseCases> locationUseCasesProvider) {
    // The ten providers are stored without null checks, so a null one is only noticed when get()
    // calls it and throws a NullPointerException.
    this.dealsListUseCasesProvider = dealsListUseCasesProvider;
    this.cashbackPagedRepositoryProvider = cashbackPagedRepositoryProvider;
    this.cashbacksRepositoryProvider = cashbacksRepositoryProvider;
    this.qrCashbackRepositoryProvider = qrCashbackRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.bannersUseCasesProvider = bannersUseCasesProvider;
    this.queriesRepositoryProvider = queriesRepositoryProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.onBoardingUseCaseProvider = onBoardingUseCaseProvider;
    this.locationUseCasesProvider = locationUseCasesProvider;
  }

  @Override
  public CashbackUseCases get() {
    // A single call makes ten provider lookups, evaluated left to right, and returns a new
    // CashbackUseCases, so five calls cost fifty lookups and build five separate objects. If one
    // provider throws, the later providers in the list are not called and no use case is built.
    return newInstance(dealsListUseCasesProvider.get(), cashbackPagedRepositoryProvider.get(), cashbacksRepositoryProvider.get(), qrCashbackRepositoryProvider.get(), userDataRepositoryProvider.get(), bannersUseCasesProvider.get(), queriesRepositoryProvider.get(), categoriesUseCaseProvider.get(), onBoardingUseCaseProvider.get(), locationUseCasesProvider.get());
  }

  public static CashbackUseCases_Factory create(
      javax.inject.Provider<DealsListUseCases> dealsListUseCasesProvider,
      javax.inject.Provider<CashbackStoresPagedRepository> cashbackPagedRepositoryProvider,
      javax.inject.Provider<CashbacksRepository> cashbacksRepositoryProvider,
      javax.inject.Provider<QrCashbackRepository> qrCashbackRepositoryProvider,
      javax.inject.Provider<UserDataRepository> userDataRepositoryProvider,
      javax.inject.Provider<BannersUseCases> bannersUseCasesProvider,
      javax.inject.Provider<CashbackSearchQueriesRepository> queriesRepositoryProvider,
      javax.inject.Provider<CategoriesUseCase> categoriesUseCaseProvider,
      javax.inject.Provider<OnBoardingUseCase> onBoardingUseCaseProvider,
      javax.inject.Provider<LocationUseCases> locationUseCasesProvider) {
    // Static form of the constructor that takes the same ten providers in the same order and does
    // nothing else.
    return new CashbackUseCases_Factory(dealsListUseCasesProvider, cashbackPagedRepositoryProvider, cashbacksRepositoryProvider, qrCashbackRepositoryProvider, userDataRepositoryProvider, bannersUseCasesProvider, queriesRepositoryProvider, categoriesUseCaseProvider, onBoardingUseCaseProvider, locationUseCasesProvider);
  }

  public static CashbackUseCases newInstance(DealsListUseCases dealsListUseCases,
      CashbackStoresPagedRepository cashbackPagedRepository, CashbacksRepository cashbacksRepository,
      QrCashbackRepository qrCashbackRepository, UserDataRepository userDataRepository,
      BannersUseCases bannersUseCases, CashbackSearchQueriesRepository queriesRepository,
      CategoriesUseCase categoriesUseCase, OnBoardingUseCase onBoardingUseCase,
      LocationUseCases locationUseCases) {
    // Builds the use case from dependencies the caller already holds, with no providers involved.
    // Every parameter here has a different declared type, and they must follow the
    // CashbackUseCases constructor order.
    return new CashbackUseCases(dealsListUseCases, cashbackPagedRepository, cashbacksRepository, qrCashbackRepository, userDataRepository, bannersUseCases, queriesRepository, categoriesUseCase, onBoardingUseCase, locationUseCases);
  }
}
