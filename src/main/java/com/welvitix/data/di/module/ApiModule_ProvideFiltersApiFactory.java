/*
 * Turns an ApiModule and a Retrofit provider into FilterApi instances. get delegates to the static
 * provideFiltersApi, which calls the module's provideFiltersApi and null-checks its result.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.FilterApi;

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
public final class ApiModule_ProvideFiltersApiFactory implements Factory<FilterApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFiltersApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // No caching is done here; each call fetches Retrofit and invokes the module again.
  @Override
  public FilterApi get() {
    return provideFiltersApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideFiltersApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFiltersApiFactory(module, retrofitProvider);
  }

  // Throws NullPointerException if the module returns null, so callers never receive a null
  // FilterApi.
  public static FilterApi provideFiltersApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFiltersApi(retrofit));
  }
}
