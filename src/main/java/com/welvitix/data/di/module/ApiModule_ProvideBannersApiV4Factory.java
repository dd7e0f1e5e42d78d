/*
 * Hands out BannersApiV4 instances. Each request takes a Retrofit from the stored provider and
 * passes it to ApiModule.provideBannersApiV4, whose result must be non-null.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.BannersApiV4;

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
public final class ApiModule_ProvideBannersApiV4Factory implements Factory<BannersApiV4> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideBannersApiV4Factory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // The provider is consulted on every get, so whether Retrofit is shared depends on that
  // provider, not on this factory.
  @Override
  public BannersApiV4 get() {
    return provideBannersApiV4(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideBannersApiV4Factory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideBannersApiV4Factory(module, retrofitProvider);
  }

  // Wraps the module call so that a null result throws NullPointerException instead of being
  // returned.
  public static BannersApiV4 provideBannersApiV4(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannersApiV4(retrofit));
  }
}
