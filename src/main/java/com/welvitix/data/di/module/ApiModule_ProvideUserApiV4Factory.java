/*
 * Supplies UserApiV4 by calling ApiModule.provideUserApiV4 with a Retrofit that get() requests
 * from retrofitProvider each time it runs. No instance is stored, so repeated get() calls reach
 * the module method again.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.UserApiV4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUserApiV4Factory implements Factory<UserApiV4> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserApiV4Factory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApiV4 get() {
    return provideUserApiV4(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideUserApiV4Factory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserApiV4Factory(module, retrofitProvider);
  }

  public static UserApiV4 provideUserApiV4(ApiModule instance, Retrofit retrofit) {
    // The result is checked for null and a NullPointerException is thrown if the module returned
    // none.
    return Preconditions.checkNotNullFromProvides(instance.provideUserApiV4(retrofit));
  }
}
