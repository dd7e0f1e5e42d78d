/*
 * Connects the push-statistics Retrofit to the Dagger graph. The constructor and create() only
 * keep the module and two providers, and each get() resolves a builder and a ServerConfigUseCase
 * and hands them to NetworkModule.providePushStatisticRetrofit.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.usecase.ServerConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit for push statistics from the OkHttpClient.Builder and the server config; no
 * Gson, cache or debug flag is passed to the module.
 */
public final class NetworkModule_ProvidePushStatisticRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<ServerConfigUseCase> serverConfigUseCaseProvider;

  public NetworkModule_ProvidePushStatisticRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<ServerConfigUseCase> serverConfigUseCaseProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.serverConfigUseCaseProvider = serverConfigUseCaseProvider;
  }

  @Override
  public Retrofit get() {
    // Two calls to get() ask the providers twice, so whether both Retrofit instances share one
    // builder depends on how okHttpClientBuilderProvider is scoped.
    return providePushStatisticRetrofit(module, okHttpClientBuilderProvider.get(), serverConfigUseCaseProvider.get());
  }

  public static NetworkModule_ProvidePushStatisticRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<ServerConfigUseCase> serverConfigUseCaseProvider) {
    return new NetworkModule_ProvidePushStatisticRetrofitFactory(module, okHttpClientBuilderProvider, serverConfigUseCaseProvider);
  }

  public static Retrofit providePushStatisticRetrofit(NetworkModule instance,
      OkHttpClient.Builder okHttpClientBuilder, ServerConfigUseCase serverConfigUseCase) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns
    // null, so callers never receive a null Retrofit from this path.
    return Preconditions.checkNotNullFromProvides(instance.providePushStatisticRetrofit(okHttpClientBuilder, serverConfigUseCase));
  }
}
