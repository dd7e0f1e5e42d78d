/*
 * Provides CategoriesApi objects by feeding a Retrofit from its provider into
 * ApiModule.provideCategoriesApi. The instance get and the static provideCategoriesApi share one
 * path, so both apply the same null check.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.CategoriesApi;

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
public final class ApiModule_ProvideCategoriesApiFactory implements Factory<CategoriesApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCategoriesApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Retrofit is fetched from the provider each time and the module builds a fresh API on each
  // call.
  @Override
  public CategoriesApi get() {
    return provideCategoriesApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCategoriesApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCategoriesApiFactory(module, retrofitProvider);
  }

  // Throws NullPointerException when the module returns null, keeping null out of the injected
  // graph.
  public static CategoriesApi provideCategoriesApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesApi(retrofit));
  }
}
