/*
 * Supplies UserApiV5 through ApiModule.provideUserApiV5. get() resolves Retrofit from its provider
 * on each call, and the static provideUserApiV5 accepts a ready Retrofit for callers that already
 * hold one.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.UserApiV5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUserApiV5Factory implements Factory<UserApiV5> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserApiV5Factory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApiV5 get() {
    // Retrofit is requested only when get() runs, not when the factory is built.
    return provideUserApiV5(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideUserApiV5Factory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserApiV5Factory(module, retrofitProvider);
  }

  public static UserApiV5 provideUserApiV5(ApiModule instance, Retrofit retrofit) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserApiV5(retrofit));
  }
}
