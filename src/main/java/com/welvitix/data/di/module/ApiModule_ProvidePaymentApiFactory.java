/*
 * Produces PaymentApi for Dagger by calling ApiModule.providePaymentApi with a Retrofit taken from
 * the stored provider when get() runs.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.PaymentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePaymentApiFactory implements Factory<PaymentApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePaymentApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApi get() {
    // Each call repeats the provider lookup and the module call, and no result is cached here.
    return providePaymentApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePaymentApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePaymentApiFactory(module, retrofitProvider);
  }

  public static PaymentApi providePaymentApi(ApiModule instance, Retrofit retrofit) {
    // The static form lets the null-checked module call run without a factory. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentApi(retrofit));
  }
}
