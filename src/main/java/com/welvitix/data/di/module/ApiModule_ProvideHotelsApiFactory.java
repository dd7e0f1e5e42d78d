/*
 * Supplies HotelsApi instances by passing a Retrofit from the injected provider into
 * ApiModule.provideHotelsApi. The factory keeps only those two references, so it can be asked any
 * number of times.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.HotelsApi;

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
public final class ApiModule_ProvideHotelsApiFactory implements Factory<HotelsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideHotelsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Every get queries the provider and calls the module again, so no HotelsApi is reused by this
  // class.
  @Override
  public HotelsApi get() {
    return provideHotelsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideHotelsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideHotelsApiFactory(module, retrofitProvider);
  }

  // A null from the module method raises NullPointerException here.
  public static HotelsApi provideHotelsApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideHotelsApi(retrofit));
  }
}
