/*
 * Supplies PaymentMethodsApi to Dagger. The ApiModule and a Retrofit provider are captured at
 * construction and used only when get() runs providePaymentMethodsApi.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.PaymentMethodsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePaymentMethodsApiFactory implements Factory<PaymentMethodsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePaymentMethodsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentMethodsApi get() {
    // A new provider lookup and module call happen every time, with no stored result.
    return providePaymentMethodsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePaymentMethodsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePaymentMethodsApiFactory(module, retrofitProvider);
  }

  public static PaymentMethodsApi providePaymentMethodsApi(ApiModule instance, Retrofit retrofit) {
    // NullPointerException is thrown here if the module returns null, so callers of get() never
    // receive one.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentMethodsApi(retrofit));
  }
}
