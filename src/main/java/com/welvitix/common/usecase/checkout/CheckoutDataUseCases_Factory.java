/*
 * Builds CheckoutDataUseCases from an FBAnalytics and a CheckoutDataRepository. The constructor
 * and create only keep the two providers; get asks each one for a value, analytics first, and
 * passes both to newInstance, which calls the constructor. Every get gives a new
 * CheckoutDataUseCases, and whether the dependencies are shared is up to the providers.
 */
package com.welvitix.common.usecase.checkout;

import com.welvitix.common.repository.CheckoutDataRepository;
import com.welvitix.service.analytics.firebase.FBAnalytics;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutDataUseCases_Factory implements Factory<CheckoutDataUseCases> {
  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<CheckoutDataRepository> checkoutDataRepositoryProvider;

  public CheckoutDataUseCases_Factory(Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<CheckoutDataRepository> checkoutDataRepositoryProvider) {
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.checkoutDataRepositoryProvider = checkoutDataRepositoryProvider;
  }

  @Override
  public CheckoutDataUseCases get() {
    return newInstance(fbAnalyticsProvider.get(), checkoutDataRepositoryProvider.get());
  }

  public static CheckoutDataUseCases_Factory create(Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<CheckoutDataRepository> checkoutDataRepositoryProvider) {
    return new CheckoutDataUseCases_Factory(fbAnalyticsProvider, checkoutDataRepositoryProvider);
  }

  /**
   * Can also be called directly with ready instances and no providers.
   */
  public static CheckoutDataUseCases newInstance(FBAnalytics fbAnalytics, CheckoutDataRepository checkoutDataRepository) {
    return new CheckoutDataUseCases(fbAnalytics, checkoutDataRepository);
  }
}
