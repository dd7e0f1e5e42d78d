/*
 * Builds DealAndLikeUseCase from a FavoritesUseCase and a DealOffersUseCases, taken from their
 * providers at each get, favorites first, and passed to newInstance, which calls the constructor.
 * create and the constructor only store the providers.
 */
package com.welvitix.common.usecase.dealoffers;

import com.welvitix.common.usecase.favorites.FavoritesUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DealAndLikeUseCase_Factory implements Factory<DealAndLikeUseCase> {
  private final Provider<FavoritesUseCase> favoritesUseCaseProvider;

  private final Provider<DealOffersUseCases> dealOffersUseCasesProvider;

  public DealAndLikeUseCase_Factory(Provider<FavoritesUseCase> favoritesUseCaseProvider,
      Provider<DealOffersUseCases> dealOffersUseCasesProvider) {
    this.favoritesUseCaseProvider = favoritesUseCaseProvider;
    this.dealOffersUseCasesProvider = dealOffersUseCasesProvider;
  }

  @Override
  public DealAndLikeUseCase get() {
    // If the providers build new objects, each get also builds a FavoritesUseCase, with four
    // dependencies, and a DealOffersUseCases, with fourteen.
    return newInstance(favoritesUseCaseProvider.get(), dealOffersUseCasesProvider.get());
  }

  public static DealAndLikeUseCase_Factory create(Provider<FavoritesUseCase> favoritesUseCaseProvider,
      Provider<DealOffersUseCases> dealOffersUseCasesProvider) {
    return new DealAndLikeUseCase_Factory(favoritesUseCaseProvider, dealOffersUseCasesProvider);
  }

  public static DealAndLikeUseCase newInstance(FavoritesUseCase favoritesUseCase, DealOffersUseCases dealOffersUseCases) {
    return new DealAndLikeUseCase(favoritesUseCase, dealOffersUseCases);
  }
}
