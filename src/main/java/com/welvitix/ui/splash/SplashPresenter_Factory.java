/*
 * Supplies SplashPresenter instances from thirteen Providers, one for each presenter constructor
 * argument and in the same order. The constructor only stores the providers. get() draws one value
 * from every provider per call and hands them to newInstance, which invokes the constructor
 * directly. create() is a static equivalent of the public constructor. Nothing is cached, so each
 * get() produces a new presenter and asks every provider again.
 */
package com.welvitix.ui.splash;

import android.content.Intent;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.repository.ABTesting;
import com.welvitix.common.usecase.analytics.AnalyticsUseCase;
import com.welvitix.common.usecase.dealoffers.DealOffersUseCases;
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases;
import com.welvitix.common.usecase.location.LocationUseCases;
import com.welvitix.common.usecase.push.PushUseCase;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.analytics.Analytics;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashView> viewProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Whatever this provider returns, null included, reaches the presenter unchanged, because
   * nothing in this class checks it.
   */
  private final Provider<Intent> intentProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<DealOffersUseCases> dealOffersUseCasesProvider;

  /**
   * AnalyticsFacade, AnalyticsUseCase and Analytics are separate types with their own providers.
   * Keep each in the same position across the fields, the constructor, create(), get() and
   * newInstance, because arguments are matched by position only.
   */
  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  private final Provider<FeatureToggleUseCases> featureToggleUseCasesProvider;

  private final Provider<LocationUseCases> locationUseCasesProvider;

  private final Provider<PushUseCase> pushUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<ABTesting> abTestingProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores each provider without calling it, so constructing the factory triggers no work in any
   * provider.
   */
  public SplashPresenter_Factory(Provider<SplashView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Intent> intentProvider,
      Provider<NavigationRouter> routerProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<DealOffersUseCases> dealOffersUseCasesProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
      Provider<LocationUseCases> locationUseCasesProvider,
      Provider<PushUseCase> pushUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider, Provider<ABTesting> abTestingProvider,
      Provider<Analytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.intentProvider = intentProvider;
    this.routerProvider = routerProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.dealOffersUseCasesProvider = dealOffersUseCasesProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.featureToggleUseCasesProvider = featureToggleUseCasesProvider;
    this.locationUseCasesProvider = locationUseCasesProvider;
    this.pushUseCaseProvider = pushUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.abTestingProvider = abTestingProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SplashPresenter get() {
    // Providers are called left to right in argument order: view, logger, intent and router, then
    // the nine service providers. An exception from one stops the later ones from being asked, and
    // no presenter is built.
    return newInstance(viewProvider.get(), loggerProvider.get(), intentProvider.get(), routerProvider.get(), userUseCaseProvider.get(), dealOffersUseCasesProvider.get(), analyticsFacadeProvider.get(), featureToggleUseCasesProvider.get(), locationUseCasesProvider.get(), pushUseCaseProvider.get(), analyticsUseCaseProvider.get(), abTestingProvider.get(), analyticsProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with these providers in this exact order.
   */
  public static SplashPresenter_Factory create(Provider<SplashView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Intent> intentProvider,
      Provider<NavigationRouter> routerProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<DealOffersUseCases> dealOffersUseCasesProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
      Provider<LocationUseCases> locationUseCasesProvider,
      Provider<PushUseCase> pushUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider, Provider<ABTesting> abTestingProvider,
      Provider<Analytics> analyticsProvider) {
    return new SplashPresenter_Factory(viewProvider, loggerProvider, intentProvider, routerProvider, userUseCaseProvider, dealOffersUseCasesProvider, analyticsFacadeProvider, featureToggleUseCasesProvider, locationUseCasesProvider, pushUseCaseProvider, analyticsUseCaseProvider, abTestingProvider, analyticsProvider);
  }

  /**
   * Lets callers that already hold all thirteen values build a presenter without Providers. No
   * argument is checked for null here, and its parameter list mirrors the SplashPresenter
   * constructor one for one.
   */
  public static SplashPresenter newInstance(SplashView view, Logger logger, Intent intent,
      NavigationRouter router, UserUseCase userUseCase, DealOffersUseCases dealOffersUseCases,
      AnalyticsFacade analyticsFacade, FeatureToggleUseCases featureToggleUseCases,
      LocationUseCases locationUseCases, PushUseCase pushUseCase,
      AnalyticsUseCase analyticsUseCase, ABTesting abTesting, Analytics analytics) {
    return new SplashPresenter(view, logger, intent, router, userUseCase, dealOffersUseCases, analyticsFacade, featureToggleUseCases, locationUseCases, pushUseCase, analyticsUseCase, abTesting, analytics);
  }
}
