/*
 * Builds the Retrofit for the cashback binding by collecting five dependencies from providers and
 * passing them to NetworkModule.provideCashbackRetrofit. The constructor and create only store
 * providers, and nothing is resolved until get(), which requests every dependency again on each
 * call. The static provideCashbackRetrofit takes ready values for callers that resolve them
 * elsewhere, and it rejects a null result.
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

public final class NetworkModule_ProvideCashbackRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Holds a boxed Boolean that get() unboxes to boolean, so a null from this provider throws
   * NullPointerException before the module method is reached.
   */
  private final Provider<Boolean> isDebugProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ServerConfigUseCase> serverConfigUseCaseProvider;

  public NetworkModule_ProvideCashbackRetrofitFactory(NetworkModule module,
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
    // Java evaluates arguments left to right, so providers are queried in the order debug flag,
    // client builder, cache, Gson, server config. If one throws, the later ones are never asked.
    return provideCashbackRetrofit(module, isDebugProvider.get(), okHttpClientBuilderProvider.get(), cacheProvider.get(), gsonProvider.get(), serverConfigUseCaseProvider.get());
  }

  public static NetworkModule_ProvideCashbackRetrofitFactory create(NetworkModule module,
      Provider<Boolean> isDebugProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Cache> cacheProvider, Provider<Gson> gsonProvider,
      Provider<ServerConfigUseCase> serverConfigUseCaseProvider) {
    return new NetworkModule_ProvideCashbackRetrofitFactory(module, isDebugProvider, okHttpClientBuilderProvider, cacheProvider, gsonProvider, serverConfigUseCaseProvider);
  }

  public static Retrofit provideCashbackRetrofit(NetworkModule instance, boolean isDebug,
      OkHttpClient.Builder okHttpClientBuilder, Cache cache, Gson gson,
      ServerConfigUseCase serverConfigUseCase) {
    // Wraps the module call so that a null Retrofit fails at once with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCashbackRetrofit(isDebug, okHttpClientBuilder, cache, gson, serverConfigUseCase));
  }
}
