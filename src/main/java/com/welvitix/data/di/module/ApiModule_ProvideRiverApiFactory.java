/*
 * Supplies a RiverApiV4. get() fetches a Retrofit from its provider and calls
 * ApiModule.provideRiverApi through the static helper. Both the factory and the module method omit
 * the V4 that the returned type carries.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.RiverApiV4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRiverApiFactory implements Factory<RiverApiV4> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRiverApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RiverApiV4 get() {
    // The provider is called again on each get(); this class keeps no Retrofit of its own.
    return provideRiverApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideRiverApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRiverApiFactory(module, retrofitProvider);
  }

  public static RiverApiV4 provideRiverApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module becomes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideRiverApi(retrofit));
  }
}
