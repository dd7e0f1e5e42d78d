/*
 * Hands out DealOffersApiV4 objects. Each request takes Retrofit from the provider and forwards it
 * to ApiModule.provideDealOffersApiV4, and only a non-null result is returned.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.DealOffersApiV4;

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
public final class ApiModule_ProvideDealOffersApiV4Factory implements Factory<DealOffersApiV4> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDealOffersApiV4Factory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Nothing is held between calls; a fresh Retrofit lookup and module call happen every time.
  @Override
  public DealOffersApiV4 get() {
    return provideDealOffersApiV4(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideDealOffersApiV4Factory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDealOffersApiV4Factory(module, retrofitProvider);
  }

  // A null from provideDealOffersApiV4 throws NullPointerException here rather than being
  // returned.
  public static DealOffersApiV4 provideDealOffersApiV4(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDealOffersApiV4(retrofit));
  }
}
