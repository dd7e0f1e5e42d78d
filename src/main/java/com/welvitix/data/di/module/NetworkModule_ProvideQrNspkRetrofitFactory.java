/*
 * Supplies the QrNspk Retrofit by resolving seven inputs and passing them in this order to
 * NetworkModule.provideQrNspkRetrofit: debug flag, builder, cookie manager, HTTP cache, server
 * config, feature storage and Gson. Unlike the provideRetrofit and SSL payment factories here, it
 * takes no app key. The constructor and create() store providers only, and every get() resolves
 * all seven again.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.storage.features.FeaturesStorage;
import com.welvitix.data.usecase.ServerConfigUseCase;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideQrNspkRetrofitFactory implements Factory<Retrofit> {
  /**
   * Receiver for provideQrNspkRetrofit; one module instance is shared by all calls through this
   * factory.
   */
  private final NetworkModule module;

  private final Provider<Boolean> isDebugProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<ServerConfigUseCase> serverConfigUseCaseProvider;

  private final Provider<FeaturesStorage> featuresStorageProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideQrNspkRetrofitFactory(NetworkModule module,
      Provider<Boolean> isDebugProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<CookieManager> cookieManagerProvider, Provider<Cache> cacheProvider,
      Provider<ServerConfigUseCase> serverConfigUseCaseProvider,
      Provider<FeaturesStorage> featuresStorageProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.isDebugProvider = isDebugProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.cacheProvider = cacheProvider;
    this.serverConfigUseCaseProvider = serverConfigUseCaseProvider;
    this.featuresStorageProvider = featuresStorageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are called left to right in the module's parameter order. isDebugProvider comes
    // first and is unboxed, so a null Boolean fails before any other dependency is created.
    return provideQrNspkRetrofit(module, isDebugProvider.get(), okHttpClientBuilderProvider.get(), cookieManagerProvider.get(), cacheProvider.get(), serverConfigUseCaseProvider.get(), featuresStorageProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideQrNspkRetrofitFactory create(NetworkModule module,
      Provider<Boolean> isDebugProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<CookieManager> cookieManagerProvider, Provider<Cache> cacheProvider,
      Provider<ServerConfigUseCase> serverConfigUseCaseProvider,
      Provider<FeaturesStorage> featuresStorageProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideQrNspkRetrofitFactory(module, isDebugProvider, okHttpClientBuilderProvider, cookieManagerProvider, cacheProvider, serverConfigUseCaseProvider, featuresStorageProvider, gsonProvider);
  }

  /**
   * Static entry for callers that already hold the seven values. It adds only the null check on
   * the module's result, which throws NullPointerException for a null Retrofit.
   */
  public static Retrofit provideQrNspkRetrofit(NetworkModule instance, boolean isDebug,
      OkHttpClient.Builder okHttpClientBuilder, CookieManager cookieManager, Cache cache,
      ServerConfigUseCase serverConfigUseCase, FeaturesStorage featuresStorage, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideQrNspkRetrofit(isDebug, okHttpClientBuilder, cookieManager, cache, serverConfigUseCase, featuresStorage, gson));
  }
}
