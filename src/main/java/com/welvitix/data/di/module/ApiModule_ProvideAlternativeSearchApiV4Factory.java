/*
 * Produces AlternativeSearchApiV4 objects for injection. get asks the Retrofit provider for an
 * instance and forwards it to ApiModule.provideAlternativeSearchApiV4. The static create and
 * provide methods expose the same path without needing a factory instance.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.AlternativeSearchApiV4;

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
public final class ApiModule_ProvideAlternativeSearchApiV4Factory implements Factory<AlternativeSearchApiV4> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAlternativeSearchApiV4Factory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // No result is kept between calls; each get fetches Retrofit again and lets the module build the
  // API anew.
  @Override
  public AlternativeSearchApiV4 get() {
    return provideAlternativeSearchApiV4(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAlternativeSearchApiV4Factory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAlternativeSearchApiV4Factory(module, retrofitProvider);
  }

  // A null return from the module method becomes a NullPointerException here rather than a null
  // dependency.
  public static AlternativeSearchApiV4 provideAlternativeSearchApiV4(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlternativeSearchApiV4(retrofit));
  }
}
