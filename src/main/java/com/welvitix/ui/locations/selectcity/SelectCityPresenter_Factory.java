/*
 * Supplies SelectCityPresenter objects from eight providers, one per constructor argument. get()
 * reads every provider in constructor order and forwards the values to newInstance, which calls
 * the constructor. create is a static route to a factory, and newInstance builds a presenter
 * directly when the arguments are already known.
 */
package com.welvitix.ui.locations.selectcity;

import android.content.Context;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.selectcity.SelectCityPresenterUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCityPresenter_Factory implements Factory<SelectCityPresenter> {
  private final Provider<SelectCityView> viewProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The two flag providers yield boxed Booleans; get() unboxes them into newInstance's boolean
   * parameters, so a provider returning null would throw NullPointerException at that point.
   */
  private final Provider<Boolean> canLeaveWithoutSelectCityProvider;

  private final Provider<Boolean> findNearestCityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<AnalyticsFacade> analyticsProvider;

  private final Provider<SelectCityPresenterUseCases> useCasesProvider;

  public SelectCityPresenter_Factory(Provider<SelectCityView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Boolean> canLeaveWithoutSelectCityProvider,
      Provider<Boolean> findNearestCityProvider, Provider<Context> contextProvider,
      Provider<NavigationRouter> routerProvider, Provider<AnalyticsFacade> analyticsProvider,
      Provider<SelectCityPresenterUseCases> useCasesProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.canLeaveWithoutSelectCityProvider = canLeaveWithoutSelectCityProvider;
    this.findNearestCityProvider = findNearestCityProvider;
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.useCasesProvider = useCasesProvider;
  }

  /**
   * Every call asks each provider again and returns a distinct presenter; whether the view,
   * context or use cases are shared across presenters is up to the providers.
   */
  @Override
  public SelectCityPresenter get() {
    return newInstance(viewProvider.get(), loggerProvider.get(), canLeaveWithoutSelectCityProvider.get(), findNearestCityProvider.get(), contextProvider.get(), routerProvider.get(), analyticsProvider.get(), useCasesProvider.get());
  }

  public static SelectCityPresenter_Factory create(Provider<SelectCityView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Boolean> canLeaveWithoutSelectCityProvider,
      Provider<Boolean> findNearestCityProvider, Provider<Context> contextProvider,
      Provider<NavigationRouter> routerProvider, Provider<AnalyticsFacade> analyticsProvider,
      Provider<SelectCityPresenterUseCases> useCasesProvider) {
    return new SelectCityPresenter_Factory(viewProvider, loggerProvider, canLeaveWithoutSelectCityProvider, findNearestCityProvider, contextProvider, routerProvider, analyticsProvider, useCasesProvider);
  }

  /**
   * Takes primitives for the flags. The argument order must match the SelectCityPresenter
   * constructor, and because the two booleans sit side by side with the same type, swapping them
   * would still compile.
   */
  public static SelectCityPresenter newInstance(SelectCityView view, Logger logger,
      boolean canLeaveWithoutSelectCity, boolean findNearestCity, Context context,
      NavigationRouter router, AnalyticsFacade analytics, SelectCityPresenterUseCases useCases) {
    return new SelectCityPresenter(view, logger, canLeaveWithoutSelectCity, findNearestCity, context, router, analytics, useCases);
  }
}
