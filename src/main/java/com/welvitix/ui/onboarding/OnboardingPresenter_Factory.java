/*
 * Supplies OnboardingPresenter instances from five Providers, one per presenter constructor
 * argument. The constructor and create() only store the providers. get() asks every provider for a
 * value at call time and passes the values to newInstance, which calls the presenter constructor
 * directly. newInstance can also be called on its own when the arguments are already at hand.
 */
package com.welvitix.ui.onboarding;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.onboarding.OnBoardingUseCase;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  private final Provider<OnboardingView> viewProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Nothing here checks the String this provider yields, so a null reaches the presenter
   * unchanged.
   */
  private final Provider<String> permissionIdProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<OnBoardingUseCase> onBoardingUseCaseProvider;

  public OnboardingPresenter_Factory(Provider<OnboardingView> viewProvider,
      Provider<Logger> loggerProvider, Provider<String> permissionIdProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<OnBoardingUseCase> onBoardingUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.permissionIdProvider = permissionIdProvider;
    this.routerProvider = routerProvider;
    this.onBoardingUseCaseProvider = onBoardingUseCaseProvider;
  }

  /**
   * Builds a new presenter on each call, taking the values in constructor order: view, logger,
   * permissionId, router, use case. Whether those values are shared between presenters depends on
   * the providers.
   */
  @Override
  public OnboardingPresenter get() {
    return newInstance(viewProvider.get(), loggerProvider.get(), permissionIdProvider.get(), routerProvider.get(), onBoardingUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; it wraps the same five providers without calling them.
   */
  public static OnboardingPresenter_Factory create(Provider<OnboardingView> viewProvider,
      Provider<Logger> loggerProvider, Provider<String> permissionIdProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<OnBoardingUseCase> onBoardingUseCaseProvider) {
    return new OnboardingPresenter_Factory(viewProvider, loggerProvider, permissionIdProvider, routerProvider, onBoardingUseCaseProvider);
  }

  public static OnboardingPresenter newInstance(OnboardingView view, Logger logger,
      String permissionId, NavigationRouter router, OnBoardingUseCase obuc) {
    return new OnboardingPresenter(view, logger, permissionId, router, obuc);
  }
}
