/*
 * Builds PurchaseApiV4 for Dagger. The stored ApiModule and Retrofit provider come together in
 * providePurchaseApiV4 each time get() is called.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.PurchaseApiV4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePurchaseApiV4Factory implements Factory<PurchaseApiV4> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePurchaseApiV4Factory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PurchaseApiV4 get() {
    // The provider is called here, not in the constructor, so creating the factory costs no
    // Retrofit lookup.
    return providePurchaseApiV4(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePurchaseApiV4Factory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePurchaseApiV4Factory(module, retrofitProvider);
  }

  public static PurchaseApiV4 providePurchaseApiV4(ApiModule instance, Retrofit retrofit) {
    // A null return from the module method throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseApiV4(retrofit));
  }
}
