/*
 * Dagger Factory that turns ApiModule.provideQrNspkApi into a Factory of QrNspkApi, getting the
 * Retrofit argument from the stored provider.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.QrNspkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideQrNspkApiFactory implements Factory<QrNspkApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideQrNspkApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QrNspkApi get() {
    // Both the provider and the module are called on every get(); this factory keeps no result.
    return provideQrNspkApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideQrNspkApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideQrNspkApiFactory(module, retrofitProvider);
  }

  public static QrNspkApi provideQrNspkApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideQrNspkApi(retrofit));
  }
}
