/*
 * Supplies a RefundApiV4 to the dependency graph: each get() asks the Retrofit provider for a
 * Retrofit and passes it to ApiModule.provideRefundApi. The static create and provideRefundApi let
 * callers build the factory, or call the module without holding one.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.RefundApiV4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRefundApiFactory implements Factory<RefundApiV4> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRefundApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RefundApiV4 get() {
    // The Retrofit is fetched again on every call, and nothing is kept between calls.
    return provideRefundApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideRefundApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRefundApiFactory(module, retrofitProvider);
  }

  public static RefundApiV4 provideRefundApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module method fails here with an exception instead of reaching the injected
    // field.
    return Preconditions.checkNotNullFromProvides(instance.provideRefundApi(retrofit));
  }
}
