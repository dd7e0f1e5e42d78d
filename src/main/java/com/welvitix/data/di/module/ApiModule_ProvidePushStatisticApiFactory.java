/*
 * Dagger Factory for PushStatisticApi. get() looks up a Retrofit through retrofitProvider and
 * passes it to ApiModule.providePushStatisticApi.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.PushStatisticApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePushStatisticApiFactory implements Factory<PushStatisticApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePushStatisticApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushStatisticApi get() {
    // Every call goes through the provider and the module again, because this factory keeps no
    // instance.
    return providePushStatisticApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePushStatisticApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePushStatisticApiFactory(module, retrofitProvider);
  }

  public static PushStatisticApi providePushStatisticApi(ApiModule instance, Retrofit retrofit) {
    // Usable without an instance of the factory. The module's result is null-checked, and a null
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePushStatisticApi(retrofit));
  }
}
