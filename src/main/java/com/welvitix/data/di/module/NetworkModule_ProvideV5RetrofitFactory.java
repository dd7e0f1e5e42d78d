/*
 * Supplies the Retrofit from NetworkModule.provideV5Retrofit. Its seven inputs and their order are
 * the same as NetworkModule_ProvideV4RetrofitFactory: debug flag, app key, OkHttp builder, HTTP
 * cache, Gson, server config and feature storage, with no cookie manager. The constructor and
 * create() only store providers, and every get() resolves the seven afresh.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.storage.features.FeaturesStorage;
import com.welvitix.data.usecase.ServerConfigUseCase;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideV5RetrofitFactory implements Factory<Retrofit> {
  /**
   * Module receiving every provideV5Retrofit call from this factory.
   */
  private final NetworkModule module;

  /**
   * Read first in get() and unboxed, so a null Boolean throws before any other provider runs.
   */
  private final Provider<Boolean> isDebugProvider;

  private final Provider<String> appKeyProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ServerConfigUseCase> serverConfigUseCaseProvider;

  private final Provider<FeaturesStorage> featuresStorageProvider;

  public NetworkModule_ProvideV5RetrofitFactory(NetworkModule module,
      Provider<Boolean> isDebugProvider, Provider<String> appKeyProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Cache> cacheProvider,
      Provider<Gson> gsonProvider, Provider<ServerConfigUseCase> serverConfigUseCaseProvider,
      Provider<FeaturesStorage> featuresStorageProvider) {
    this.module = module;
    this.isDebugProvider = isDebugProvider;
    this.appKeyProvider = appKeyProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.cacheProvider = cacheProvider;
    this.gsonProvider = gsonProvider;
    this.serverConfigUseCaseProvider = serverConfigUseCaseProvider;
    this.featuresStorageProvider = featuresStorageProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are asked left to right on each call; an exception from one leaves the ones after
    // it uncalled, and no Retrofit is built.
    return provideV5Retrofit(module, isDebugProvider.get(), appKeyProvider.get(), okHttpClientBuilderProvider.get(), cacheProvider.get(), gsonProvider.get(), serverConfigUseCaseProvider.get(), featuresStorageProvider.get());
  }

  /**
   * Same as the constructor; resolves nothing until get().
   */
  public static NetworkModule_ProvideV5RetrofitFactory create(NetworkModule module,
      Provider<Boolean> isDebugProvider, Provider<String> appKeyProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Cache> cacheProvider,
      Provider<Gson> gsonProvider, Provider<ServerConfigUseCase> serverConfigUseCaseProvider,
      Provider<FeaturesStorage> featuresStorageProvider) {
    return new NetworkModule_ProvideV5RetrofitFactory(module, isDebugProvider, appKeyProvider, okHttpClientBuilderProvider, cacheProvider, gsonProvider, serverConfigUseCaseProvider, featuresStorageProvider);
  }

  /**
   * Entry point for callers with values in hand; checkNotNullFromProvides turns a null module
   * result into a NullPointerException.
   */
  public static Retrofit provideV5Retrofit(NetworkModule instance, boolean isDebug, String appKey,
      OkHttpClient.Builder okHttpClientBuilder, Cache cache, Gson gson, ServerConfigUseCase serverConfigUseCase,
      FeaturesStorage featuresStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideV5Retrofit(isDebug, appKey, okHttpClientBuilder, cache, gson, serverConfigUseCase, featuresStorage));
  }
}
