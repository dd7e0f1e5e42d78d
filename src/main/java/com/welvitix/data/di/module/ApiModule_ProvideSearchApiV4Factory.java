/*
 * Supplies a SearchApiV4 by passing a Retrofit from its provider to ApiModule.provideSearchApiV4.
 * The static helper does the real work, so get() and a direct call behave the same, including the
 * null check on the module's result.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.SearchApiV4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSearchApiV4Factory implements Factory<SearchApiV4> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSearchApiV4Factory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApiV4 get() {
    // The Retrofit is resolved again for every get(), and this factory holds no instance.
    return provideSearchApiV4(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSearchApiV4Factory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSearchApiV4Factory(module, retrofitProvider);
  }

  public static SearchApiV4 provideSearchApiV4(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchApiV4(retrofit));
  }
}
