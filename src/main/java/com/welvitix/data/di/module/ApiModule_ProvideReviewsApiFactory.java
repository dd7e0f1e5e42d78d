/*
 * Supplies a ReviewsApi by resolving a Retrofit from its provider and calling
 * ApiModule.provideReviewsApi with it. get() is the path the graph uses, and the static
 * provideReviewsApi makes the same call for callers that already hold the module and a Retrofit.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.ReviewsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideReviewsApiFactory implements Factory<ReviewsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideReviewsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReviewsApi get() {
    // Each call resolves the Retrofit again; any reuse comes from the provider, not from here.
    return provideReviewsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideReviewsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideReviewsApiFactory(module, retrofitProvider);
  }

  public static ReviewsApi provideReviewsApi(ApiModule instance, Retrofit retrofit) {
    // A null result is turned into an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewsApi(retrofit));
  }
}
