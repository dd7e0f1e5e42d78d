/*
 * Produces the Retrofit bound for deal offers by passing a debug flag, an OkHttpClient.Builder, a
 * Cache, Gson and a ServerConfigUseCase to NetworkModule.provideDealOfferRetrofit. Providers are
 * stored at construction and queried only inside get(), once per call. Callers that already hold
 * the values can use the static provideDealOfferRetrofit and skip the providers.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.usecase.ServerConfigUseCase;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDealOfferRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * The Boolean is auto-unboxed when get() passes it on, so a null value throws
   * NullPointerException before any other dependency is used.
   */
  private final Provider<Boolean> isDebugProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ServerConfigUseCase> serverConfigUseCaseProvider;

  public NetworkModule_ProvideDealOfferRetrofitFactory(NetworkModule module,
      Provider<Boolean> isDebugProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Cache> cacheProvider, Provider<Gson> gsonProvider,
      Provider<ServerConfigUseCase> serverConfigUseCaseProvider) {
    this.module = module;
    this.isDebugProvider = isDebugProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.cacheProvider = cacheProvider;
    this.gsonProvider = gsonProvider;
    this.serverConfigUseCaseProvider = serverConfigUseCaseProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right: debug flag, builder, cache, Gson, then server config.
    // If an earlier provider throws, the later ones are never called.
    return provideDealOfferRetrofit(module, isDebugProvider.get(), okHttpClientBuilderProvider.get(), cacheProvider.get(), gsonProvider.get(), serverConfigUseCaseProvider.get());
  }

  public static NetworkModule_ProvideDealOfferRetrofitFactory create(NetworkModule module,
      Provider<Boolean> isDebugProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Cache> cacheProvider, Provider<Gson> gsonProvider,
      Provider<ServerConfigUseCase> serverConfigUseCaseProvider) {
    return new NetworkModule_ProvideDealOfferRetrofitFactory(module, isDebugProvider, okHttpClientBuilderProvider, cacheProvider, gsonProvider, serverConfigUseCaseProvider);
  }

  public static Retrofit provideDealOfferRetrofit(NetworkModule instance, boolean isDebug,
      OkHttpClient.Builder okHttpClientBuilder, Cache cache, Gson gson,
      ServerConfigUseCase serverConfigUseCase) {
    // Fails with NullPointerException if the module returns no Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideDealOfferRetrofit(isDebug, okHttpClientBuilder, cache, gson, serverConfigUseCase));
  }
}
