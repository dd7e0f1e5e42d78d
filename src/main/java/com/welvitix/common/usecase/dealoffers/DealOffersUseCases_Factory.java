/*
 * Builds DealOffersUseCases, which CheckoutUseCases and DealAndLikeUseCase both take, from
 * fourteen dependencies: nine from the repository packages, among them ABTesting and a paged
 * search repository, four other use cases and a Logger. The factory holds one Provider for each
 * and resolves none of them until get. get reads all fourteen in constructor order and passes them
 * to newInstance, which calls the constructor, so every call gives a new DealOffersUseCases.
 * Changing that constructor means changing the fields, both parameter lists, get and newInstance
 * in the same order.
 */
package com.welvitix.common.usecase.dealoffers;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.repository.ABTesting;
import com.welvitix.common.repository.DealOffersRepository;
import com.welvitix.common.repository.FeedbackRepository;
import com.welvitix.common.repository.GeoBannerRepository;
import com.welvitix.common.repository.LocationRepository;
import com.welvitix.common.repository.MapImagesRepository;
import com.welvitix.common.repository.SearchRepository;
import com.welvitix.common.repository.UserDataRepository;
import com.welvitix.common.repository.paged.FilteredSearchPagedRepository;
import com.welvitix.common.usecase.banners.BannersUseCases;
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases;
import com.welvitix.common.usecase.location.LocationUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get gives a new DealOffersUseCases; a shared one can only come from a provider that keeps
 * its result.
 */
public final class DealOffersUseCases_Factory implements Factory<DealOffersUseCases> {
  private final Provider<DealOffersRepository> dealOffersRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<MapImagesRepository> mapImagesRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  /**
   * Comes sixth, right after UserDataRepository; the use case gets both, the repository directly
   * and UserUseCase as its own provider returns it.
   */
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  /**
   * The only dependency from repository.paged; like the others it is passed on as its provider
   * returns it, with no setup here.
   */
  private final Provider<FilteredSearchPagedRepository> filteredSearchPagedRepositoryProvider;

  private final Provider<BannersUseCases> bannersUseCasesProvider;

  /**
   * ReviewUseCases takes this type too, so both use cases get the same FeatureToggleUseCases only
   * when its provider returns one shared object.
   */
  private final Provider<FeatureToggleUseCases> featureToggleUseCasesProvider;

  private final Provider<GeoBannerRepository> geoBannerRepositoryProvider;

  private final Provider<LocationUseCases> locationUseCasesProvider;

  /**
   * Lives in the repository package though its name does not say so; it goes in thirteenth, just
   * before the Logger.
   */
  private final Provider<ABTesting> abTestingProvider;

  /**
   * Last constructor argument; newInstance passes it in last as well.
   */
  private final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers; none is called and none is checked for null, so a null provider
   * fails only when get first uses it.
   */
  public DealOffersUseCases_Factory(Provider<DealOffersRepository> dealOffersRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<MapImagesRepository> mapImagesRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<FilteredSearchPagedRepository> filteredSearchPagedRepositoryProvider,
      Provider<BannersUseCases> bannersUseCasesProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
      Provider<GeoBannerRepository> geoBannerRepositoryProvider,
      Provider<LocationUseCases> locationUseCasesProvider,
      Provider<ABTesting> abTestingProvider,
      Provider<Logger> loggerProvider) {
    this.dealOffersRepositoryProvider = dealOffersRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.mapImagesRepositoryProvider = mapImagesRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.filteredSearchPagedRepositoryProvider = filteredSearchPagedRepositoryProvider;
    this.bannersUseCasesProvider = bannersUseCasesProvider;
    this.featureToggleUseCasesProvider = featureToggleUseCasesProvider;
    this.geoBannerRepositoryProvider = geoBannerRepositoryProvider;
    this.locationUseCasesProvider = locationUseCasesProvider;
    this.abTestingProvider = abTestingProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DealOffersUseCases get() {
    // Resolves the providers left to right on each call; if one throws, the ones before it have
    // already run and no DealOffersUseCases is built.
    return newInstance(dealOffersRepositoryProvider.get(), searchRepositoryProvider.get(), locationRepositoryProvider.get(), mapImagesRepositoryProvider.get(), userDataRepositoryProvider.get(), userUseCaseProvider.get(), feedbackRepositoryProvider.get(), filteredSearchPagedRepositoryProvider.get(), bannersUseCasesProvider.get(), featureToggleUseCasesProvider.get(), geoBannerRepositoryProvider.get(), locationUseCasesProvider.get(), abTestingProvider.get(), loggerProvider.get());
  }

  /**
   * Returns a new factory around the same fourteen providers, in the constructor's order.
   */
  public static DealOffersUseCases_Factory create(Provider<DealOffersRepository> dealOffersRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<MapImagesRepository> mapImagesRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<FilteredSearchPagedRepository> filteredSearchPagedRepositoryProvider,
      Provider<BannersUseCases> bannersUseCasesProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
      Provider<GeoBannerRepository> geoBannerRepositoryProvider,
      Provider<LocationUseCases> locationUseCasesProvider,
      Provider<ABTesting> abTestingProvider,
      Provider<Logger> loggerProvider) {
    return new DealOffersUseCases_Factory(dealOffersRepositoryProvider, searchRepositoryProvider, locationRepositoryProvider, mapImagesRepositoryProvider, userDataRepositoryProvider, userUseCaseProvider, feedbackRepositoryProvider, filteredSearchPagedRepositoryProvider, bannersUseCasesProvider, featureToggleUseCasesProvider, geoBannerRepositoryProvider, locationUseCasesProvider, abTestingProvider, loggerProvider);
  }

  /**
   * Takes ready objects and passes them positionally to the DealOffersUseCases constructor; all
   * fourteen types differ, so a swapped pair does not compile.
   */
  public static DealOffersUseCases newInstance(DealOffersRepository dealOffersRepository, SearchRepository searchRepository, LocationRepository locationRepository, MapImagesRepository mapImagesRepository, UserDataRepository userDataRepository, UserUseCase userUseCase, FeedbackRepository feedbackRepository, FilteredSearchPagedRepository filteredSearchPagedRepository, BannersUseCases bannersUseCases, FeatureToggleUseCases featureToggleUseCases, GeoBannerRepository geoBannerRepository, LocationUseCases locationUseCases, ABTesting abTesting, Logger logger) {
    return new DealOffersUseCases(dealOffersRepository, searchRepository, locationRepository, mapImagesRepository, userDataRepository, userUseCase, feedbackRepository, filteredSearchPagedRepository, bannersUseCases, featureToggleUseCases, geoBannerRepository, locationUseCases, abTesting, logger);
  }
}
