/*
 * Turns ApiModule.provideSslApi into a Provider of SslApi. Each get() pulls a Retrofit from
 * retrofitProvider and passes it, with the module, to the static provideSslApi, which callers can
 * also invoke directly with their own Retrofit.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.SslApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSslApiFactory implements Factory<SslApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSslApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SslApi get() {
    return provideSslApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSslApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSslApiFactory(module, retrofitProvider);
  }

  public static SslApi provideSslApi(ApiModule instance, Retrofit retrofit) {
    // If the module method returns null, this throws NullPointerException, so a null SslApi is
    // never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSslApi(retrofit));
  }
}
