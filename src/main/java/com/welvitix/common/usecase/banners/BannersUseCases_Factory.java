/*
 * Builds a BannersUseCases from a BannersRepository, a LocationRepository and a CategoriesUseCase,
 * each held behind an injected provider. The providers are stored once in final fields and only
 * asked for values inside get(). The instances are then handed to newInstance, which calls the
 * BannersUseCases constructor with them in the declared order.
 */
package com.welvitix.common.usecase.banners;

import com.welvitix.common.repository.BannersRepository;
import com.welvitix.common.repository.LocationRepository;
import com.welvitix.common.usecase.categories.CategoriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannersUseCases_Factory implements Factory<BannersUseCases> {
  private final Provider<BannersRepository> bannersRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public BannersUseCases_Factory(Provider<BannersRepository> bannersRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    this.bannersRepositoryProvider = bannersRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public BannersUseCases get() {
    // Every call resolves all three providers and returns a new BannersUseCases, so no instance is
    // cached here. Two calls build two use cases, and whether they share a repository depends only
    // on how the supplied providers behave.
    return newInstance(bannersRepositoryProvider.get(), locationRepositoryProvider.get(), categoriesUseCaseProvider.get());
  }

  public static BannersUseCases_Factory create(
      javax.inject.Provider<BannersRepository> bannersRepositoryProvider,
      javax.inject.Provider<LocationRepository> locationRepositoryProvider,
      javax.inject.Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    // Static entry point that does the same as the constructor, with the providers in the same
    // order the fields and get() use.
    return new BannersUseCases_Factory(bannersRepositoryProvider, locationRepositoryProvider, categoriesUseCaseProvider);
  }

  public static BannersUseCases newInstance(BannersRepository bannersRepository,
      LocationRepository locationRepository, CategoriesUseCase categoriesUseCase) {
    // Lets a caller build the use case directly from ready dependencies, and get() goes through it
    // so both paths build the object the same way.
    return new BannersUseCases(bannersRepository, locationRepository, categoriesUseCase);
  }
}
