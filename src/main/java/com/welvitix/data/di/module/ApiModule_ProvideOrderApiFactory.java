/*
 * Creates OrderApi for Dagger. The factory holds an ApiModule and a Retrofit provider and combines
 * them in provideOrderApi on each get().
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.OrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOrderApiFactory implements Factory<OrderApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOrderApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {
    // The provider and the module are both consulted on every call; nothing is remembered between
    // calls.
    return provideOrderApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideOrderApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOrderApiFactory(module, retrofitProvider);
  }

  public static OrderApi provideOrderApi(ApiModule instance, Retrofit retrofit) {
    // A null OrderApi from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderApi(retrofit));
  }
}
