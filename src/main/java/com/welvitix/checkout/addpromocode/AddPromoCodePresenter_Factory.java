/*
 * Supplies AddPromoCodePresenter instances through Dagger's Factory interface. It holds one
 * Provider per constructor dependency, and get() pulls a value from each and passes them to
 * newInstance, which calls the constructor. create() is the static way to build the factory from
 * providers, and newInstance() can be called directly when the dependencies are already at hand.
 */
package com.welvitix.checkout.addpromocode;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases;
import com.welvitix.common.usecase.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPromoCodePresenter_Factory implements Factory<AddPromoCodePresenter> {
  private final Provider<AddPromoCodeView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider;

  private final Provider<FeatureToggleUseCases> featureToggleUseCasesProvider;

  private final Provider<UserUseCase> userUseCasesProvider;

  public AddPromoCodePresenter_Factory(Provider<AddPromoCodeView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
      Provider<UserUseCase> userUseCasesProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.checkoutDataUseCasesProvider = checkoutDataUseCasesProvider;
    this.featureToggleUseCasesProvider = featureToggleUseCasesProvider;
    this.userUseCasesProvider = userUseCasesProvider;
  }

  @Override
  public AddPromoCodePresenter get() {
    // Each call asks every provider again and builds a new presenter; whether the dependencies
    // themselves are shared depends on how each Provider is scoped.
    return newInstance(viewProvider.get(), loggerProvider.get(), checkoutDataUseCasesProvider.get(), featureToggleUseCasesProvider.get(), userUseCasesProvider.get());
  }

  public static AddPromoCodePresenter_Factory create(Provider<AddPromoCodeView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
      Provider<UserUseCase> userUseCasesProvider) {
    // Providers are stored without null checks, so a null provider only fails once get() is
    // called.
    return new AddPromoCodePresenter_Factory(viewProvider, loggerProvider, checkoutDataUseCasesProvider, featureToggleUseCasesProvider, userUseCasesProvider);
  }

  public static AddPromoCodePresenter newInstance(AddPromoCodeView view, Logger logger,
      CheckoutDataUseCases checkoutDataUseCases, FeatureToggleUseCases featureToggleUseCases,
      UserUseCase userUseCases) {
    // Parameter order mirrors the AddPromoCodePresenter constructor, so the two must change
    // together.
    return new AddPromoCodePresenter(view, logger, checkoutDataUseCases, featureToggleUseCases, userUseCases);
  }
}
