/*
 * Supplies HotelsUseCases to the Dagger graph from twelve providers: hotel, deal offer, location,
 * user data, device data and advertising id repositories; feature toggle, review and deal-and-like
 * use cases; the geolocation service; and ABMetrics and ABTesting. create wraps the providers
 * without resolving them. Each get asks all twelve in declaration order and passes the results
 * through newInstance to the HotelsUseCases constructor. Every get produces a new HotelsUseCases,
 * and any sharing of dependencies comes from the providers. The same twelve-parameter order runs
 * through create, the constructor, get and newInstance.
 */
package com.welvitix.common.usecase.hotels;

import com.welvitix.common.location.GeoLocationService;
import com.welvitix.common.repository.ABTesting;
import com.welvitix.common.repository.AdvertisingIdRepository;
import com.welvitix.common.repository.DealOffersRepository;
import com.welvitix.common.repository.DeviceDataRepository;
import com.welvitix.common.repository.HotelsRepository;
import com.welvitix.common.repository.LocationRepository;
import com.welvitix.common.repository.UserDataRepository;
import com.welvitix.common.usecase.dealoffers.DealAndLikeUseCase;
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases;
import com.welvitix.common.usecase.review.ReviewUseCases;
import com.welvitix.service.analytics.ab.ABMetrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelsUseCases_Factory
        implements Factory<HotelsUseCases> {
  /**
   * Holding providers rather than values means no dependency, ABTesting included, is resolved
   * until a HotelsUseCases is actually requested.
   */
  private final Provider<FeatureToggleUseCases> featureToggleUseCasesProvider;

  private final Provider<HotelsRepository> hotelsRepositoryProvider;

  private final Provider<DeviceDataRepository> deviceDataRepositoryProvider;

  private final Provider<AdvertisingIdRepository> advertisingIdRepositoryProvider;

  private final Provider<ReviewUseCases> reviewUseCasesProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<DealAndLikeUseCase> dealAndLikeUseCaseProvider;

  private final Provider<DealOffersRepository> dealOffersRepositoryProvider;

  private final Provider<GeoLocationService> geoLocationServiceProvider;

  /**
   * ABMetrics and ABTesting come last, in that order, matching their positions in the
   * HotelsUseCases constructor.
   */
  private final Provider<ABMetrics> abMetricsProvider;

  private final Provider<ABTesting> abTestingProvider;

  /**
   * Stores the providers without calling or null-checking them, so a null provider reference shows
   * up only on the first get.
   */
  public HotelsUseCases_Factory(Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
                                Provider<HotelsRepository> hotelsRepositoryProvider,
                                Provider<DeviceDataRepository> deviceDataRepositoryProvider,
                                Provider<AdvertisingIdRepository> advertisingIdRepositoryProvider,
                                Provider<ReviewUseCases> reviewUseCasesProvider,
                                Provider<LocationRepository> locationRepositoryProvider,
                                Provider<UserDataRepository> userDataRepositoryProvider,
                                Provider<DealAndLikeUseCase> dealAndLikeUseCaseProvider,
                                Provider<DealOffersRepository> dealOffersRepositoryProvider,
                                Provider<GeoLocationService> geoLocationServiceProvider,
                                Provider<ABMetrics> abMetricsProvider,
                                Provider<ABTesting> abTestingProvider) {
    this.featureToggleUseCasesProvider = featureToggleUseCasesProvider;
    this.hotelsRepositoryProvider = hotelsRepositoryProvider;
    this.deviceDataRepositoryProvider = deviceDataRepositoryProvider;
    this.advertisingIdRepositoryProvider = advertisingIdRepositoryProvider;
    this.reviewUseCasesProvider = reviewUseCasesProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.dealAndLikeUseCaseProvider = dealAndLikeUseCaseProvider;
    this.dealOffersRepositoryProvider = dealOffersRepositoryProvider;
    this.geoLocationServiceProvider = geoLocationServiceProvider;
    this.abMetricsProvider = abMetricsProvider;
    this.abTestingProvider = abTestingProvider;
  }

  @Override
  public HotelsUseCases get() {
    // Providers are called left to right, feature toggles first and ABTesting last. An exception
    // from any of them ends get before the constructor runs, and values already fetched go unused.
    // Because all twelve types are distinct, a reordered argument here fails to compile.
    return newInstance(featureToggleUseCasesProvider.get(), hotelsRepositoryProvider.get(), deviceDataRepositoryProvider.get(), advertisingIdRepositoryProvider.get(), reviewUseCasesProvider.get(), locationRepositoryProvider.get(), userDataRepositoryProvider.get(), dealAndLikeUseCaseProvider.get(), dealOffersRepositoryProvider.get(), geoLocationServiceProvider.get(), abMetricsProvider.get(), abTestingProvider.get());
  }

  /**
   * Static entry point for wiring the graph. It builds the factory only and resolves no
   * dependency.
   */
  public static HotelsUseCases_Factory create(
          Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
          Provider<HotelsRepository> hotelsRepositoryProvider,
          Provider<DeviceDataRepository> deviceDataRepositoryProvider,
          Provider<AdvertisingIdRepository> advertisingIdRepositoryProvider,
          Provider<ReviewUseCases> reviewUseCasesProvider,
          Provider<LocationRepository> locationRepositoryProvider,
          Provider<UserDataRepository> userDataRepositoryProvider,
          Provider<DealAndLikeUseCase> dealAndLikeUseCaseProvider,
          Provider<DealOffersRepository> dealOffersRepositoryProvider,
          Provider<GeoLocationService> geoLocationServiceProvider,
          Provider<ABMetrics> abMetricsProvider,
          Provider<ABTesting> abTestingProvider) {
    return new HotelsUseCases_Factory(featureToggleUseCasesProvider, hotelsRepositoryProvider, deviceDataRepositoryProvider, advertisingIdRepositoryProvider, reviewUseCasesProvider, locationRepositoryProvider, userDataRepositoryProvider, dealAndLikeUseCaseProvider, dealOffersRepositoryProvider, geoLocationServiceProvider, abMetricsProvider, abTestingProvider);
  }

  /**
   * Usable with ready objects, for example in a test, without any providers. UserDataRepository
   * and ABTesting are written with full package names, but those name the same types as the
   * imports, so they behave like the other parameters.
   */
  public static HotelsUseCases newInstance(
          FeatureToggleUseCases featureToggleUseCases,
          HotelsRepository hotelsRepository,
          DeviceDataRepository deviceDataRepository,
          AdvertisingIdRepository advertisingIdRepository,
          ReviewUseCases reviewUseCases,
          LocationRepository locationRepository,
          com.welvitix.common.repository.UserDataRepository userDataRepository,
          DealAndLikeUseCase dealAndLikeUseCase,
          DealOffersRepository dealOffersRepository,
          GeoLocationService geoLocationService,
          ABMetrics abMetrics,
          com.welvitix.common.repository.ABTesting abTesting) {
    // Arguments reach the constructor in the same order as the parameters, with no checks or
    // conversion.
    return new HotelsUseCases(featureToggleUseCases, hotelsRepository, deviceDataRepository, advertisingIdRepository, reviewUseCases, locationRepository, userDataRepository, dealAndLikeUseCase, dealOffersRepository, geoLocationService, abMetrics, abTesting);
  }
}
