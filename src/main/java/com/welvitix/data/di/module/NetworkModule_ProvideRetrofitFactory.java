/*
 * Supplies the Retrofit from NetworkModule.provideRetrofit. get() resolves eight inputs and
 * forwards them: debug flag, app key, OkHttp builder, cookie manager, HTTP cache, server config,
 * feature storage and Gson. Its inputs match the SSL payment factory's exactly, in the same order;
 * only the module method differs. Providers are stored at construction and resolved on each get().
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

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * Shared receiver for every get() call.
   */
  private final NetworkModule module;

  private final Provider<Boolean> isDebugProvider;

  /**
   * This is the only String input; it goes second, straight after the debug flag, when the module
   * is called.
   */
  private final Provider<String> appKeyProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<ServerConfigUseCase> serverConfigUseCaseProvider;

  private final Provider<FeaturesStorage> featuresStorageProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<Boolean> isDebugProvider, Provider<String> appKeyProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<Cache> cacheProvider,
      Provider<ServerConfigUseCase> serverConfigUseCaseProvider,
      Provider<FeaturesStorage> featuresStorageProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.isDebugProvider = isDebugProvider;
    this.appKeyProvider = appKeyProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.cacheProvider = cacheProvider;
    this.serverConfigUseCaseProvider = serverConfigUseCaseProvider;
    this.featuresStorageProvider = featuresStorageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Evaluation is left to right, so a failing provider early in the list keeps the later
    // dependencies from being created. For example, a null from isDebugProvider fails at unboxing
    // before the app key is read.
    return provideRetrofit(module, isDebugProvider.get(), appKeyProvider.get(), okHttpClientBuilderProvider.get(), cookieManagerProvider.get(), cacheProvider.get(), serverConfigUseCaseProvider.get(), featuresStorageProvider.get(), gsonProvider.get());
  }

  /**
   * Equivalent to the constructor; nothing is resolved until get().
   */
  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<Boolean> isDebugProvider, Provider<String> appKeyProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<Cache> cacheProvider,
      Provider<ServerConfigUseCase> serverConfigUseCaseProvider,
      Provider<FeaturesStorage> featuresStorageProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, isDebugProvider, appKeyProvider, okHttpClientBuilderProvider, cookieManagerProvider, cacheProvider, serverConfigUseCaseProvider, featuresStorageProvider, gsonProvider);
  }

  /**
   * Takes already resolved values so a caller can skip providers; a null from the module throws
   * NullPointerException rather than being returned.
   */
  public static Retrofit provideRetrofit(NetworkModule instance, boolean isDebug, String appKey,
      OkHttpClient.Builder okHttpClientBuilder, CookieManager cookieManager, Cache cache,
      ServerConfigUseCase serverConfigUseCase, FeaturesStorage featuresStorage, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(isDebug, appKey, okHttpClientBuilder, cookieManager, cache, serverConfigUseCase, featuresStorage, gson));
  }
}
