/*
 * Supplies a ReviewsApiV4, separate from the ReviewsApi factory, so code must ask for the type it
 * needs. get() pulls a Retrofit from the provider and passes it to ApiModule.provideReviewsApiV4,
 * whose result is null-checked before it is returned.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.ReviewsApiV4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideReviewsApiV4Factory implements Factory<ReviewsApiV4> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideReviewsApiV4Factory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReviewsApiV4 get() {
    // The Retrofit is looked up per call rather than held in a field.
    return provideReviewsApiV4(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideReviewsApiV4Factory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideReviewsApiV4Factory(module, retrofitProvider);
  }

  public static ReviewsApiV4 provideReviewsApiV4(ApiModule instance, Retrofit retrofit) {
    // Throws if the module hands back null, so callers never receive a null API.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewsApiV4(retrofit));
  }
}
