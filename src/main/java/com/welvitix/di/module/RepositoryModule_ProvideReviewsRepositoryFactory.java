/*
 * Supplies a ReviewsRepository built from two API clients, ReviewsApi and ReviewsApiV4. get()
 * fetches both from their providers and passes them to RepositoryModule.provideReviewsRepository.
 * The static provide method makes the same module call for callers that already hold both clients,
 * and it throws NullPointerException if the module returns null.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.ReviewsRepository;
import com.welvitix.data.net.api.ReviewsApi;
import com.welvitix.data.net.api.ReviewsApiV4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideReviewsRepositoryFactory implements Factory<ReviewsRepository> {
  private final RepositoryModule module;

  private final Provider<ReviewsApi> reviewsApiProvider;

  private final Provider<ReviewsApiV4> reviewsApiV4Provider;

  public RepositoryModule_ProvideReviewsRepositoryFactory(RepositoryModule module,
      Provider<ReviewsApi> reviewsApiProvider, Provider<ReviewsApiV4> reviewsApiV4Provider) {
    this.module = module;
    this.reviewsApiProvider = reviewsApiProvider;
    this.reviewsApiV4Provider = reviewsApiV4Provider;
  }

  @Override
  public ReviewsRepository get() {
    // The two providers are read in order, ReviewsApi before ReviewsApiV4, and both are read again
    // on every call.
    return provideReviewsRepository(module, reviewsApiProvider.get(), reviewsApiV4Provider.get());
  }

  public static RepositoryModule_ProvideReviewsRepositoryFactory create(RepositoryModule module,
      Provider<ReviewsApi> reviewsApiProvider, Provider<ReviewsApiV4> reviewsApiV4Provider) {
    return new RepositoryModule_ProvideReviewsRepositoryFactory(module, reviewsApiProvider, reviewsApiV4Provider);
  }

  public static ReviewsRepository provideReviewsRepository(RepositoryModule instance,
      ReviewsApi reviewsApi, ReviewsApiV4 reviewsApiV4) {
    return Preconditions.checkNotNullFromProvides(instance.provideReviewsRepository(reviewsApi, reviewsApiV4));
  }
}
