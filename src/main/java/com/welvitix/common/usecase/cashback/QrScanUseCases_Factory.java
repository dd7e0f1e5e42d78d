/*
 * Builds a QrScanUseCases from ten dependencies: the location and favorites use cases, the user
 * data, QR cashback, deal offer, advertising id and device data repositories, a
 * GeoLocationService, an ABTesting and an ABMetrics. ABMetrics is imported from a service package,
 * while the other nine come from the common packages. Each dependency sits behind a provider kept
 * in a final field, and get() resolves all of them before handing them to newInstance. One
 * argument order runs through the constructor, create, get() and newInstance, and the
 * QrScanUseCases constructor must accept that order.
 */
package com.welvitix.common.usecase.cashback;

import com.welvitix.common.location.GeoLocationService;
import com.welvitix.common.repository.ABTesting;
import com.welvitix.common.repository.AdvertisingIdRepository;
import com.welvitix.common.repository.DealOffersRepository;
import com.welvitix.common.repository.DeviceDataRepository;
import com.welvitix.common.repository.QrCashbackRepository;
import com.welvitix.common.repository.UserDataRepository;
import com.welvitix.common.usecase.favorites.FavoritesUseCase;
import com.welvitix.common.usecase.location.LocationUseCases;
import com.welvitix.service.analytics.ab.ABMetrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrScanUseCases_Factory implements Factory<QrScanUseCases> {
  private final Provider<LocationUseCases> locationUseCasesProvider;

  private final Provider<FavoritesUseCase> favoritesUseCaseProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<QrCashbackRepository> qrCashbackRepositoryProvider;

  private final Provider<DealOffersRepository> dealOffersRepositoryProvider;

  private final Provider<AdvertisingIdRepository> advertisingIdRepositoryProvider;

  private final Provider<DeviceDataRepository> deviceDataRepositoryProvider;

  private final Provider<GeoLocationService> geoLocationServiceProvider;

  /**
   * Provides the ABTesting repository, which is separate from the ABMetrics provider below even
   * though both are passed as the last two arguments.
   */
  private final Provider<ABTesting> abTestingProvider;

  private final Provider<ABMetrics> abMetricsProvider;

  public QrScanUseCases_Factory(Provider<LocationUseCases> locationUseCasesProvider,
      Provider<FavoritesUseCase> favoritesUseCaseProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<QrCashbackRepository> qrCashbackRepositoryProvider,
      Provider<DealOffersRepository> dealOffersRepositoryProvider,
      Provider<AdvertisingIdRepository> advertisingIdRepositoryProvider,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider,
      Provider<GeoLocationService> geoLocationServiceProvider,
      Provider<ABTesting> abTestingProvider, Provider<ABMetrics> abMetricsProvider) {
    // Only assignments happen here; no provider is called and none is checked for null, so a
    // failure shows up only later in get().
    this.locationUseCasesProvider = locationUseCasesProvider;
    this.favoritesUseCaseProvider = favoritesUseCaseProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.qrCashbackRepositoryProvider = qrCashbackRepositoryProvider;
    this.dealOffersRepositoryProvider = dealOffersRepositoryProvider;
    this.advertisingIdRepositoryProvider = advertisingIdRepositoryProvider;
    this.deviceDataRepositoryProvider = deviceDataRepositoryProvider;
    this.geoLocationServiceProvider = geoLocationServiceProvider;
    this.abTestingProvider = abTestingProvider;
    this.abMetricsProvider = abMetricsProvider;
  }

  @Override
  public QrScanUseCases get() {
    // A single call makes ten provider lookups, evaluated left to right, and returns a new
    // QrScanUseCases. Three calls cost thirty lookups and build three objects. If an earlier
    // provider throws, for example the location one, the later providers are never called for that
    // attempt.
    return newInstance(locationUseCasesProvider.get(), favoritesUseCaseProvider.get(), userDataRepositoryProvider.get(), qrCashbackRepositoryProvider.get(), dealOffersRepositoryProvider.get(), advertisingIdRepositoryProvider.get(), deviceDataRepositoryProvider.get(), geoLocationServiceProvider.get(), abTestingProvider.get(), abMetricsProvider.get());
  }

  public static QrScanUseCases_Factory create(
      javax.inject.Provider<LocationUseCases> locationUseCasesProvider,
      javax.inject.Provider<FavoritesUseCase> favoritesUseCaseProvider,
      javax.inject.Provider<UserDataRepository> userDataRepositoryProvider,
      javax.inject.Provider<QrCashbackRepository> qrCashbackRepositoryProvider,
      javax.inject.Provider<DealOffersRepository> dealOffersRepositoryProvider,
      javax.inject.Provider<AdvertisingIdRepository> advertisingIdRepositoryProvider,
      javax.inject.Provider<DeviceDataRepository> deviceDataRepositoryProvider,
      javax.inject.Provider<GeoLocationService> geoLocationServiceProvider,
      javax.inject.Provider<ABTesting> abTestingProvider,
      javax.inject.Provider<ABMetrics> abMetricsProvider) {
    // Static form of the constructor with the same ten providers in the same order.
    return new QrScanUseCases_Factory(locationUseCasesProvider, favoritesUseCaseProvider, userDataRepositoryProvider, qrCashbackRepositoryProvider, dealOffersRepositoryProvider, advertisingIdRepositoryProvider, deviceDataRepositoryProvider, geoLocationServiceProvider, abTestingProvider, abMetricsProvider);
  }

  public static QrScanUseCases newInstance(LocationUseCases locationUseCases,
      FavoritesUseCase favoritesUseCase, UserDataRepository userDataRepository,
      QrCashbackRepository qrCashbackRepository, DealOffersRepository dealOffersRepository,
      AdvertisingIdRepository advertisingIdRepository,
      DeviceDataRepository deviceDataRepository, GeoLocationService geoLocationService,
      ABTesting abTesting, ABMetrics abMetrics) {
    // Builds the use case from values the caller already holds. Several parameters are similar
    // repositories, so any reordering has to match the QrScanUseCases constructor exactly.
    return new QrScanUseCases(locationUseCases, favoritesUseCase, userDataRepository, qrCashbackRepository, dealOffersRepository, advertisingIdRepository, deviceDataRepository, geoLocationService, abTesting, abMetrics);
  }
}
