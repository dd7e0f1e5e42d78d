/*
 * Produces FavoritesApiV4 instances by taking a Retrofit from the provider and handing it to
 * ApiModule.provideFavoritesApiV4. Both the factory path and the static path end in the same
 * null-checked call.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.FavoritesApiV4;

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
public final class ApiModule_ProvideFavoritesApiV4Factory implements Factory<FavoritesApiV4> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFavoritesApiV4Factory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Each call reads the provider again and runs the module method again; no result is retained.
  @Override
  public FavoritesApiV4 get() {
    return provideFavoritesApiV4(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideFavoritesApiV4Factory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFavoritesApiV4Factory(module, retrofitProvider);
  }

  // A null return becomes a NullPointerException, so injected FavoritesApiV4 values are always
  // non-null.
  public static FavoritesApiV4 provideFavoritesApiV4(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesApiV4(retrofit));
  }
}
