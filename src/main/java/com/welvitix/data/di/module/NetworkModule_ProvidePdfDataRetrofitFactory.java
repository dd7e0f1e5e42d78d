/*
 * Lets the Dagger graph obtain the PDF-data Retrofit on demand. get() pulls a builder, Gson and
 * ServerConfigUseCase from their providers each time and forwards them to
 * NetworkModule.providePdfDataRetrofit. create() and the constructor only store the providers and
 * resolve nothing until get() runs.
 */
package com.welvitix.data.di.module;

import com.google.gson.Gson;
import com.welvitix.data.usecase.ServerConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit for PDF data from an OkHttpClient.Builder, Gson and the server config; unlike
 * the main clients it takes no cookie manager or cache.
 */
public final class NetworkModule_ProvidePdfDataRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ServerConfigUseCase> serverConfigUseCaseProvider;

  public NetworkModule_ProvidePdfDataRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider,
      Provider<ServerConfigUseCase> serverConfigUseCaseProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.gsonProvider = gsonProvider;
    this.serverConfigUseCaseProvider = serverConfigUseCaseProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the builder provider runs first, then Gson, then
    // the server config; a provider that throws stops the later ones from being asked.
    return providePdfDataRetrofit(module, okHttpClientBuilderProvider.get(), gsonProvider.get(), serverConfigUseCaseProvider.get());
  }

  public static NetworkModule_ProvidePdfDataRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider,
      Provider<ServerConfigUseCase> serverConfigUseCaseProvider) {
    return new NetworkModule_ProvidePdfDataRetrofitFactory(module, okHttpClientBuilderProvider, gsonProvider, serverConfigUseCaseProvider);
  }

  /**
   * Callable without providers, for example from tests or another component, with values already
   * in hand; the null check still applies to what the module returns.
   */
  public static Retrofit providePdfDataRetrofit(NetworkModule instance,
      OkHttpClient.Builder okHttpClientBuilder, Gson gson, ServerConfigUseCase serverConfigUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providePdfDataRetrofit(okHttpClientBuilder, gson, serverConfigUseCase));
  }
}
