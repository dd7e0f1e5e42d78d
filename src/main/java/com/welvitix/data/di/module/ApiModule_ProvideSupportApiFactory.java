/*
 * Wraps ApiModule.provideSupportApi as a Provider of SupportApi. Each get() asks retrofitProvider
 * for a Retrofit and forwards it through the static provideSupportApi, so no SupportApi is kept
 * here. create and the constructor build the same factory.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.SupportApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSupportApiFactory implements Factory<SupportApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSupportApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupportApi get() {
    return provideSupportApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSupportApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSupportApiFactory(module, retrofitProvider);
  }

  public static SupportApi provideSupportApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null SupportApi.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportApi(retrofit));
  }
}
