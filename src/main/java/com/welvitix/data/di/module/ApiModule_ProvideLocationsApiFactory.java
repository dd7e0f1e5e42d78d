/*
 * Builds LocationsApi for Dagger by passing the Retrofit from retrofitProvider to
 * ApiModule.provideLocationsApi each time get() is called.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.LocationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLocationsApiFactory implements Factory<LocationsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLocationsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationsApi get() {
    // The Retrofit is fetched on each call rather than at construction, so the provider is not
    // touched until a LocationsApi is actually needed.
    return provideLocationsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideLocationsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLocationsApiFactory(module, retrofitProvider);
  }

  public static LocationsApi provideLocationsApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationsApi(retrofit));
  }
}
