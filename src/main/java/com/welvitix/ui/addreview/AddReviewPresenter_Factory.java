/*
 * Builds AddReviewPresenter instances for Dagger from nine Providers, one per constructor
 * argument. get() takes a value from every provider in constructor order and passes them to
 * newInstance, which calls the constructor. create is the static way to build the factory itself.
 * Nothing is cached, so each get() yields a new presenter and queries every provider again.
 */
package com.welvitix.ui.addreview;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases;
import com.welvitix.common.usecase.review.ReviewUseCases;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddReviewPresenter_Factory implements Factory<AddReviewPresenter> {
  private final Provider<AddReviewView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<ReviewUseCases> reviewUseCasesProvider;

  private final Provider<FeatureToggleUseCases> featureToggleUseCasesProvider;

  /**
   * The four String providers share one type, so only their position tells them apart. Passing
   * them in another order would still compile but would swap the offer id, place id, name and
   * image.
   */
  private final Provider<String> dealOfferIdProvider;

  private final Provider<String> placeIdProvider;

  private final Provider<String> dealNameProvider;

  private final Provider<String> dealImageProvider;

  /**
   * Only stores the providers. No value is requested until get() runs.
   */
  public AddReviewPresenter_Factory(
      Provider<AddReviewView> viewProvider, Provider<Logger> loggerProvider, 
      Provider<NavigationRouter> routerProvider, Provider<ReviewUseCases> reviewUseCasesProvider, 
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider, 
      Provider<String> dealOfferIdProvider, Provider<String> placeIdProvider, 
      Provider<String> dealNameProvider, Provider<String> dealImageProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.routerProvider = routerProvider;
    this.reviewUseCasesProvider = reviewUseCasesProvider;
    this.featureToggleUseCasesProvider = featureToggleUseCasesProvider;
    this.dealOfferIdProvider = dealOfferIdProvider;
    this.placeIdProvider = placeIdProvider;
    this.dealNameProvider = dealNameProvider;
    this.dealImageProvider = dealImageProvider;
  }

  @Override
  public AddReviewPresenter get() {
    return newInstance(
        viewProvider.get(), loggerProvider.get(), routerProvider.get(), reviewUseCasesProvider.get(), featureToggleUseCasesProvider.get(), dealOfferIdProvider.get(), placeIdProvider.get(), dealNameProvider.get(), dealImageProvider.get());
  }

  public static AddReviewPresenter_Factory create(
      Provider<AddReviewView> viewProvider, Provider<Logger> loggerProvider, 
      Provider<NavigationRouter> routerProvider, Provider<ReviewUseCases> reviewUseCasesProvider, 
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider, 
      Provider<String> dealOfferIdProvider, Provider<String> placeIdProvider, 
      Provider<String> dealNameProvider, Provider<String> dealImageProvider) {
    return new AddReviewPresenter_Factory(
      viewProvider, loggerProvider, routerProvider, reviewUseCasesProvider, featureToggleUseCasesProvider, dealOfferIdProvider, placeIdProvider, dealNameProvider, dealImageProvider);
  }

  /**
   * Lets a caller that already holds the values build a presenter without providers. The arguments
   * reach the constructor unchanged and in the same order.
   */
  public static AddReviewPresenter newInstance(AddReviewView view, Logger logger, NavigationRouter router, ReviewUseCases reviewUseCases, FeatureToggleUseCases featureToggleUseCases, String dealOfferId, String placeId, String dealName, String dealImage) {
    return new AddReviewPresenter(view, logger, router, reviewUseCases, featureToggleUseCases, dealOfferId, placeId, dealName, dealImage);
  }
}
