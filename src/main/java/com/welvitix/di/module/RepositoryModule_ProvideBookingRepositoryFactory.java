/*
 * Builds a BookingRepository that combines a BookingApiV4 client with BookingStorage. get resolves
 * the API, then the storage, and passes both to RepositoryModule.provideBookingRepository. If that
 * returns null, Preconditions throws NullPointerException.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.BookingRepository;
import com.welvitix.data.net.api.BookingApiV4;
import com.welvitix.data.storage.booking.BookingStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideBookingRepositoryFactory implements Factory<BookingRepository> {
  private final RepositoryModule module;

  private final Provider<BookingApiV4> apiProvider;

  /**
   * Held as a Provider rather than a BookingStorage, so the storage is obtained only when a
   * repository is requested.
   */
  private final Provider<BookingStorage> bookingStorageProvider;

  public RepositoryModule_ProvideBookingRepositoryFactory(RepositoryModule module,
      Provider<BookingApiV4> apiProvider, Provider<BookingStorage> bookingStorageProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.bookingStorageProvider = bookingStorageProvider;
  }

  @Override
  public BookingRepository get() {
    return provideBookingRepository(module, apiProvider.get(), bookingStorageProvider.get());
  }

  public static RepositoryModule_ProvideBookingRepositoryFactory create(RepositoryModule module,
      Provider<BookingApiV4> apiProvider, Provider<BookingStorage> bookingStorageProvider) {
    return new RepositoryModule_ProvideBookingRepositoryFactory(module, apiProvider, bookingStorageProvider);
  }

  /**
   * Static entry for resolved arguments. get funnels through it, so the null check sits in one
   * place.
   */
  public static BookingRepository provideBookingRepository(RepositoryModule instance,
      BookingApiV4 api, BookingStorage bookingStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookingRepository(api, bookingStorage));
  }
}
