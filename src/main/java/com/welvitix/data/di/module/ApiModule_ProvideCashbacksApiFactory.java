/*
 * Supplies LegacyCashbacksApi instances through ApiModule.provideCashbacksApi, using a Retrofit
 * taken from the injected provider. The factory holds only the module and that provider, so it can
 * be created once and asked repeatedly.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.LegacyCashbacksApi;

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
public final class ApiModule_ProvideCashbacksApiFactory implements Factory<LegacyCashbacksApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCashbacksApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Every get asks the provider for Retrofit and calls the module again; no API instance is
  // remembered.
  @Override
  public LegacyCashbacksApi get() {
    return provideCashbacksApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCashbacksApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCashbacksApiFactory(module, retrofitProvider);
  }

  // A null from the module method is turned into a NullPointerException here.
  public static LegacyCashbacksApi provideCashbacksApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCashbacksApi(retrofit));
  }
}
