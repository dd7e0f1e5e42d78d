/*
 * Creates ServiceDealsPresenter objects from fifteen Providers, one for each constructor argument.
 * These cover a DealsView, a Category, a plain String category path, an Android Context and the
 * shared analytics and deals services. get resolves every provider in constructor order and
 * forwards the values to newInstance, which calls the constructor. create is a static form of the
 * constructor. The factory caches nothing, so each get produces a new presenter and queries every
 * provider again.
 */
package com.welvitix.ui.root.deals.presenters;

import android.content.Context;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.category.Category;
import com.welvitix.common.repository.ABTesting;
import com.welvitix.common.usecase.categories.CategoriesUseCase;
import com.welvitix.common.usecase.dealslist.DealsPresenterUseCases;
import com.welvitix.common.usecase.onboarding.OnBoardingUseCase;
import com.welvitix.core.analytics.Analytics;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.ab.ABMetrics;
import com.welvitix.service.analytics.conversion.UserBehaviorAnalytics;
import com.welvitix.service.analytics.firebase.FBAnalytics;
import com.welvitix.ui.root.deals.DealsView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDealsPresenter_Factory implements Factory<ServiceDealsPresenter> {
  /**
   * The view is a DealsView, the same interface that HotelsAndToursPresenter_Factory uses, so one
   * view implementation can serve either presenter.
   */
  private final Provider<DealsView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Category> categoryProvider;

  /**
   * This is a bare Provider<String>, so any String binding compiles here; the type system cannot
   * tell a category path from another string.
   */
  private final Provider<String> categoryPathProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  /**
   * The field is spelled aBMetricsProvider, while the other factories use abMetricsProvider. This
   * spelling is the one repeated in the constructor, get, create and newInstance.
   */
  private final Provider<ABMetrics> aBMetricsProvider;

  private final Provider<DealsPresenterUseCases> useCasesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  private final Provider<ABTesting> abTestingProvider;

  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<OnBoardingUseCase> onBoardingUseCaseProvider;

  private final Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider;

  /**
   * Stores the providers unchecked; a null one fails with a NullPointerException at the first get.
   * The CategoriesUseCase provider comes eleventh, right after Analytics, and
   * UserBehaviorAnalytics comes last, which is the reverse of HotelsAndToursPresenter_Factory.
   */
  public ServiceDealsPresenter_Factory(Provider<DealsView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Category> categoryProvider,
      Provider<String> categoryPathProvider, Provider<Context> contextProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider, Provider<ABMetrics> aBMetricsProvider,
      Provider<DealsPresenterUseCases> useCasesProvider, Provider<Analytics> analyticsProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<ABTesting> abTestingProvider, Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<OnBoardingUseCase> onBoardingUseCaseProvider,
      Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.categoryProvider = categoryProvider;
    this.categoryPathProvider = categoryPathProvider;
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.aBMetricsProvider = aBMetricsProvider;
    this.useCasesProvider = useCasesProvider;
    this.analyticsProvider = analyticsProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.abTestingProvider = abTestingProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.onBoardingUseCaseProvider = onBoardingUseCaseProvider;
    this.userBehaviorAnalyticsProvider = userBehaviorAnalyticsProvider;
  }

  @Override
  public ServiceDealsPresenter get() {
    // Providers are read left to right in constructor order, from view to UserBehaviorAnalytics.
    // An exception from any of them leaves no presenter and skips the providers after it.
    return newInstance(viewProvider.get(), loggerProvider.get(), categoryProvider.get(), categoryPathProvider.get(), contextProvider.get(), routerProvider.get(), analyticsFacadeProvider.get(), aBMetricsProvider.get(), useCasesProvider.get(), analyticsProvider.get(), categoriesUseCaseProvider.get(), abTestingProvider.get(), fbAnalyticsProvider.get(), onBoardingUseCaseProvider.get(), userBehaviorAnalyticsProvider.get());
  }

  /**
   * This matches the constructor parameter for parameter. Because each parameter is a distinct
   * Provider type except the single String, a misplaced provider is usually caught at compile
   * time, but not if it is placed in the String slot.
   */
  public static ServiceDealsPresenter_Factory create(Provider<DealsView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Category> categoryProvider,
      Provider<String> categoryPathProvider, Provider<Context> contextProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider, Provider<ABMetrics> aBMetricsProvider,
      Provider<DealsPresenterUseCases> useCasesProvider, Provider<Analytics> analyticsProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<ABTesting> abTestingProvider, Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<OnBoardingUseCase> onBoardingUseCaseProvider,
      Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider) {
    return new ServiceDealsPresenter_Factory(viewProvider, loggerProvider, categoryProvider, categoryPathProvider, contextProvider, routerProvider, analyticsFacadeProvider, aBMetricsProvider, useCasesProvider, analyticsProvider, categoriesUseCaseProvider, abTestingProvider, fbAnalyticsProvider, onBoardingUseCaseProvider, userBehaviorAnalyticsProvider);
  }

  /**
   * Builds a presenter from values already in hand and passes them to the constructor unchanged,
   * without null checks.
   */
  public static ServiceDealsPresenter newInstance(DealsView view, Logger logger, Category category,
      String categoryPath, Context context, NavigationRouter router,
      AnalyticsFacade analyticsFacade, ABMetrics aBMetrics, DealsPresenterUseCases useCases,
      Analytics analytics, CategoriesUseCase categoriesUseCase, ABTesting abTesting,
      FBAnalytics fbAnalytics, OnBoardingUseCase onBoardingUseCase,
      UserBehaviorAnalytics userBehaviorAnalytics) {
    // This argument order is the order of the ServiceDealsPresenter constructor. Any change to
    // that constructor has to be mirrored in the fields, the constructor, get, create and
    // newInstance of this factory.
    return new ServiceDealsPresenter(view, logger, category, categoryPath, context, router, analyticsFacade, aBMetrics, useCases, analytics, categoriesUseCase, abTesting, fbAnalytics, onBoardingUseCase, userBehaviorAnalytics);
  }
}
