/*
 * Supplies a CashbacksApi: get() takes a Retrofit from the injected provider and hands it, with
 * the ApiModule instance, to the static provideRestCashbacksApi. The method names carry a Rest
 * prefix that the returned type lacks, so search for provideRestCashbacksApi, not
 * provideCashbacksApi.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.CashbacksApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRestCashbacksApiFactory implements Factory<CashbacksApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRestCashbacksApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CashbacksApi get() {
    // The provider is asked anew on each get(), so this factory caches no Retrofit.
    return provideRestCashbacksApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideRestCashbacksApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRestCashbacksApiFactory(module, retrofitProvider);
  }

  public static CashbacksApi provideRestCashbacksApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRestCashbacksApi(retrofit));
  }
}
