/*
 * Builds ReviewUseCases from a ReviewsRepository, a UserDataRepository, a SharedObjectsStorage and
 * a FeatureToggleUseCases. The four providers are stored untouched at construction; get resolves
 * them in that order and newInstance passes them to the constructor, so each get gives a new
 * ReviewUseCases.
 */
package com.welvitix.common.usecase.review;

import com.welvitix.common.repository.ReviewsRepository;
import com.welvitix.common.repository.UserDataRepository;
import com.welvitix.common.storage.SharedObjectsStorage;
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReviewUseCases_Factory implements Factory<ReviewUseCases> {
  private final Provider<ReviewsRepository> reviewsRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  /**
   * The only dependency from the storage package; whether it is shared with other users is decided
   * by its provider, not by this factory.
   */
  private final Provider<SharedObjectsStorage> sharedObjectsStorageProvider;

  /**
   * The same type DealOffersUseCases takes, so both use cases share one FeatureToggleUseCases only
   * when its provider returns the same object.
   */
  private final Provider<FeatureToggleUseCases> featureToggleUseCasesProvider;

  public ReviewUseCases_Factory(Provider<ReviewsRepository> reviewsRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<SharedObjectsStorage> sharedObjectsStorageProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider) {
    this.reviewsRepositoryProvider = reviewsRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.sharedObjectsStorageProvider = sharedObjectsStorageProvider;
    this.featureToggleUseCasesProvider = featureToggleUseCasesProvider;
  }

  @Override
  public ReviewUseCases get() {
    // One call per provider, in constructor order, on each get; a throwing provider leaves no
    // ReviewUseCases.
    return newInstance(reviewsRepositoryProvider.get(), userDataRepositoryProvider.get(), sharedObjectsStorageProvider.get(), featureToggleUseCasesProvider.get());
  }

  public static ReviewUseCases_Factory create(Provider<ReviewsRepository> reviewsRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<SharedObjectsStorage> sharedObjectsStorageProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider) {
    return new ReviewUseCases_Factory(reviewsRepositoryProvider, userDataRepositoryProvider, sharedObjectsStorageProvider, featureToggleUseCasesProvider);
  }

  /**
   * Builds directly from ready objects, passed in the constructor's order.
   */
  public static ReviewUseCases newInstance(ReviewsRepository reviewsRepository, UserDataRepository userDataRepository, SharedObjectsStorage sharedObjectsStorage, FeatureToggleUseCases featureToggleUseCases) {
    return new ReviewUseCases(reviewsRepository, userDataRepository, sharedObjectsStorage, featureToggleUseCases);
  }
}
