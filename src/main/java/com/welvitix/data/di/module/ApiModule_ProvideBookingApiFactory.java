/*
 * Turns a Retrofit provider and an ApiModule into BookingApiV4 instances. get delegates to the
 * static provideBookingApi, which calls the module and checks the result for null.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.BookingApiV4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideBookingApiFactory implements Factory<BookingApiV4> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideBookingApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Nothing is memoised here: every call gets Retrofit from the provider and calls the module
  // again.
  @Override
  public BookingApiV4 get() {
    return provideBookingApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideBookingApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideBookingApiFactory(module, retrofitProvider);
  }

  // If the module returns null, this throws NullPointerException, so injected BookingApiV4 values
  // are never null.
  public static BookingApiV4 provideBookingApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookingApi(retrofit));
  }
}
