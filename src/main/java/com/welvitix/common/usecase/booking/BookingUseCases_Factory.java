/*
 * Builds a BookingUseCases from a BookingRepository and a RiverRepository, which come from two
 * stored providers. Nothing is resolved at construction, and get() asks both providers before
 * passing the results to the constructor through newInstance.
 */
package com.welvitix.common.usecase.booking;

import com.welvitix.common.repository.BookingRepository;
import com.welvitix.common.repository.river.RiverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingUseCases_Factory implements Factory<BookingUseCases> {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<RiverRepository> riverRepositoryProvider;

  public BookingUseCases_Factory(Provider<BookingRepository> bookingRepositoryProvider,
      Provider<RiverRepository> riverRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.riverRepositoryProvider = riverRepositoryProvider;
  }

  @Override
  public BookingUseCases get() {
    // Each call asks both providers again in argument order and builds a new BookingUseCases, so
    // caching is left to the providers.
    return newInstance(bookingRepositoryProvider.get(), riverRepositoryProvider.get());
  }

  public static BookingUseCases_Factory create(
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider,
      javax.inject.Provider<RiverRepository> riverRepositoryProvider) {
    return new BookingUseCases_Factory(bookingRepositoryProvider, riverRepositoryProvider);
  }

  public static BookingUseCases newInstance(BookingRepository bookingRepository,
      RiverRepository riverRepository) {
    // Builds the use case directly from supplied repositories, bypassing providers; get() uses the
    // same path.
    return new BookingUseCases(bookingRepository, riverRepository);
  }
}
