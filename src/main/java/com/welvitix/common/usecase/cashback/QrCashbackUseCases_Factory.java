/*
 * Builds a QrCashbackUseCases from six dependencies: the user data, QR cashback, QR cashback
 * search query, HTTP cache and paged QR cashback store repositories, plus a BannersUseCases. Each
 * is kept behind a provider in a final field, and nothing is resolved when the factory is built.
 * get() resolves all six and passes them to newInstance, which calls the QrCashbackUseCases
 * constructor. The constructor, create, get() and newInstance share one argument order, so any
 * change to the dependency list must be made in all four.
 */
package com.welvitix.common.usecase.cashback;

import com.welvitix.common.repository.HttpCacheRepository;
import com.welvitix.common.repository.QrCashbackRepository;
import com.welvitix.common.repository.QrCashbackSearchQueriesRepository;
import com.welvitix.common.repository.UserDataRepository;
import com.welvitix.common.repository.paged.QrCashbackStoresPagedRepository;
import com.welvitix.common.usecase.banners.BannersUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCashbackUseCases_Factory implements Factory<QrCashbackUseCases> {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<QrCashbackRepository> qrCashbackRepositoryProvider;

  /**
   * This field's name leaves out the type; it provides the QrCashbackSearchQueriesRepository.
   */
  private final Provider<QrCashbackSearchQueriesRepository> queriesRepositoryProvider;

  private final Provider<HttpCacheRepository> httpCacheRepositoryProvider;

  private final Provider<QrCashbackStoresPagedRepository> qrCashbackStoresPagedRepositoryProvider;

  private final Provider<BannersUseCases> bannersUseCasesProvider;

  public QrCashbackUseCases_Factory(Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<QrCashbackRepository> qrCashbackRepositoryProvider,
      Provider<QrCashbackSearchQueriesRepository> queriesRepositoryProvider,
      Provider<HttpCacheRepository> httpCacheRepositoryProvider,
      Provider<QrCashbackStoresPagedRepository> qrCashbackStoresPagedRepositoryProvider,
      Provider<BannersUseCases> bannersUseCasesProvider) {
    // Providers are stored as given with no null check, so a missing provider fails at the first
    // get() call.
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.qrCashbackRepositoryProvider = qrCashbackRepositoryProvider;
    this.queriesRepositoryProvider = queriesRepositoryProvider;
    this.httpCacheRepositoryProvider = httpCacheRepositoryProvider;
    this.qrCashbackStoresPagedRepositoryProvider = qrCashbackStoresPagedRepositoryProvider;
    this.bannersUseCasesProvider = bannersUseCasesProvider;
  }

  @Override
  public QrCashbackUseCases get() {
    // Each call makes six provider lookups, left to right, and builds a new QrCashbackUseCases.
    // Four calls make twenty-four lookups and four objects; a repository is shared between them
    // only if its provider returns the same instance each time.
    return newInstance(userDataRepositoryProvider.get(), qrCashbackRepositoryProvider.get(), queriesRepositoryProvider.get(), httpCacheRepositoryProvider.get(), qrCashbackStoresPagedRepositoryProvider.get(), bannersUseCasesProvider.get());
  }

  public static QrCashbackUseCases_Factory create(
      javax.inject.Provider<UserDataRepository> userDataRepositoryProvider,
      javax.inject.Provider<QrCashbackRepository> qrCashbackRepositoryProvider,
      javax.inject.Provider<QrCashbackSearchQueriesRepository> queriesRepositoryProvider,
      javax.inject.Provider<HttpCacheRepository> httpCacheRepositoryProvider,
      javax.inject.Provider<QrCashbackStoresPagedRepository> qrCashbackStoresPagedRepositoryProvider,
      javax.inject.Provider<BannersUseCases> bannersUseCasesProvider) {
    // Static form of the constructor that takes the same six providers in the same order.
    return new QrCashbackUseCases_Factory(userDataRepositoryProvider, qrCashbackRepositoryProvider, queriesRepositoryProvider, httpCacheRepositoryProvider, qrCashbackStoresPagedRepositoryProvider, bannersUseCasesProvider);
  }

  public static QrCashbackUseCases newInstance(UserDataRepository userDataRepository,
      QrCashbackRepository qrCashbackRepository, QrCashbackSearchQueriesRepository queriesRepository,
      HttpCacheRepository httpCacheRepository,
      QrCashbackStoresPagedRepository qrCashbackStoresPagedRepository,
      BannersUseCases bannersUseCases) {
    // Builds the use case directly from resolved dependencies, and get() also ends here, so both
    // paths call the same constructor with the same argument order.
    return new QrCashbackUseCases(userDataRepository, qrCashbackRepository, queriesRepository, httpCacheRepository, qrCashbackStoresPagedRepository, bannersUseCases);
  }
}
