/*
 * Supplies MyCouponsApi to the Dagger graph. get() takes a Retrofit from the provider and
 * delegates to ApiModule.provideMyCouponsApi.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.MyCouponsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMyCouponsApiFactory implements Factory<MyCouponsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMyCouponsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyCouponsApi get() {
    // No result is kept, so two get() calls make two module calls.
    return provideMyCouponsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideMyCouponsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMyCouponsApiFactory(module, retrofitProvider);
  }

  public static MyCouponsApi provideMyCouponsApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null and
    // otherwise passes the value through.
    return Preconditions.checkNotNullFromProvides(instance.provideMyCouponsApi(retrofit));
  }
}
