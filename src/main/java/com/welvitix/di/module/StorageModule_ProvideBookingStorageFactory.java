/*
 * Supplies a BookingStorage from StorageModule.provideBookingStorage, giving it the Context taken
 * from contextProvider. The instance method get() and the static provideBookingStorage share one
 * path, so both apply the same null check.
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.data.storage.booking.BookingStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideBookingStorageFactory implements Factory<BookingStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideBookingStorageFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BookingStorage get() {
    return provideBookingStorage(module, contextProvider.get());
  }

  public static StorageModule_ProvideBookingStorageFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideBookingStorageFactory(module, contextProvider);
  }

  public static BookingStorage provideBookingStorage(StorageModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingStorage(context));
  }
}
