/*
 * Provides QrCashbackApi to Dagger by handing the Retrofit from the stored provider to
 * ApiModule.provideQrCashbacksApi on each get().
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.QrCashbackApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideQrCashbacksApiFactory implements Factory<QrCashbackApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideQrCashbacksApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QrCashbackApi get() {
    // No caching: repeated calls each return whatever the module returns at that time.
    return provideQrCashbacksApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideQrCashbacksApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Same as calling the constructor; the module and provider are only stored.
    return new ApiModule_ProvideQrCashbacksApiFactory(module, retrofitProvider);
  }

  public static QrCashbackApi provideQrCashbacksApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if provideQrCashbacksApi returns null, so a null never leaves
    // this method.
    return Preconditions.checkNotNullFromProvides(instance.provideQrCashbacksApi(retrofit));
  }
}
