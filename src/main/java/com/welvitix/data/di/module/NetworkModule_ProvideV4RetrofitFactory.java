/*
 * Supplies the Retrofit from NetworkModule.provideV4Retrofit, passing debug flag, app key, OkHttp
 * builder, HTTP cache, Gson, server config and feature storage in that order. It takes no cookie
 * manager, and Gson comes before the server config here, whereas the cookie-using factories pass
 * Gson last. Providers are held from construction, and each get() resolves all seven again.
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

public final class NetworkModule_ProvideV4RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Unboxed in get(); a null Boolean throws NullPointerException before the app key or any later
   * input is requested.
   */
  private final Provider<Boolean> isDebugProvider;

  private final Provider<String> appKeyProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ServerConfigUseCase> serverConfigUseCaseProvider;

  private final Provider<FeaturesStorage> featuresStorageProvider;

  public NetworkModule_ProvideV4RetrofitFactory(NetworkModule module,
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
    // Argument order must follow provideV4Retrofit's signature. Java evaluates the provider calls
    // left to right, so the debug flag and app key are read before the builder is created.
    return provideV4Retrofit(module, isDebugProvider.get(), appKeyProvider.get(), okHttpClientBuilderProvider.get(), cacheProvider.get(), gsonProvider.get(), serverConfigUseCaseProvider.get(), featuresStorageProvider.get());
  }

  /**
   * Same as the constructor; nothing is resolved here.
   */
  public static NetworkModule_ProvideV4RetrofitFactory create(NetworkModule module,
      Provider<Boolean> isDebugProvider, Provider<String> appKeyProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Cache> cacheProvider,
      Provider<Gson> gsonProvider, Provider<ServerConfigUseCase> serverConfigUseCaseProvider,
      Provider<FeaturesStorage> featuresStorageProvider) {
    return new NetworkModule_ProvideV4RetrofitFactory(module, isDebugProvider, appKeyProvider, okHttpClientBuilderProvider, cacheProvider, gsonProvider, serverConfigUseCaseProvider, featuresStorageProvider);
  }

  /**
   * Lets a caller pass resolved values directly; the module's result is checked, and a null
   * becomes a NullPointerException.
   */
  public static Retrofit provideV4Retrofit(NetworkModule instance, boolean isDebug, String appKey,
      OkHttpClient.Builder okHttpClientBuilder, Cache cache, Gson gson, ServerConfigUseCase serverConfigUseCase,
      FeaturesStorage featuresStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideV4Retrofit(isDebug, appKey, okHttpClientBuilder, cache, gson, serverConfigUseCase, featuresStorage));
  }
}
