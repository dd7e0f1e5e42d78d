/*
 * Dagger Factory that yields MainScreenApi from ApiModule.provideMainScreenApi. The Retrofit
 * argument is looked up through the stored provider on every get().
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.MainScreenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMainScreenApiFactory implements Factory<MainScreenApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMainScreenApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainScreenApi get() {
    return provideMainScreenApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideMainScreenApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Equivalent to the constructor: the module and provider are stored, and neither is called
    // yet.
    return new ApiModule_ProvideMainScreenApiFactory(module, retrofitProvider);
  }

  public static MainScreenApi provideMainScreenApi(ApiModule instance, Retrofit retrofit) {
    // Static, so the same null-checked call can be made with any module instance and Retrofit
    // without a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideMainScreenApi(retrofit));
  }
}
