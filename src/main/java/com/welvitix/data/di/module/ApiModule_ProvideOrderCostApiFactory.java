/*
 * Dagger Factory for OrderCostApi. get() resolves a Retrofit through retrofitProvider and returns
 * what ApiModule.provideOrderCostApi builds from it.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.OrderCostApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOrderCostApiFactory implements Factory<OrderCostApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOrderCostApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderCostApi get() {
    // The Retrofit is looked up on each call, never at construction.
    return provideOrderCostApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideOrderCostApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Static creation entry point; it only stores its two arguments.
    return new ApiModule_ProvideOrderCostApiFactory(module, retrofitProvider);
  }

  public static OrderCostApi provideOrderCostApi(ApiModule instance, Retrofit retrofit) {
    // Fails with NullPointerException, rather than returning null, when the module method yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderCostApi(retrofit));
  }
}
