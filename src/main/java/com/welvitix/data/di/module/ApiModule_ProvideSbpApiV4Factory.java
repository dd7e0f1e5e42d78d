/*
 * Supplies an SbpApiV4: get() takes the Retrofit currently offered by its provider and asks
 * ApiModule.provideSbpApiV4 to build the API from it. create and the static provide method cover
 * callers that build the factory or call the module directly.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.SbpApiV4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSbpApiV4Factory implements Factory<SbpApiV4> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSbpApiV4Factory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SbpApiV4 get() {
    // No Retrofit is stored; each call goes back to the provider.
    return provideSbpApiV4(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSbpApiV4Factory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSbpApiV4Factory(module, retrofitProvider);
  }

  public static SbpApiV4 provideSbpApiV4(ApiModule instance, Retrofit retrofit) {
    // A null result from the module fails here rather than later at the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSbpApiV4(retrofit));
  }
}
