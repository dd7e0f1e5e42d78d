/*
 * Creates HotelsAndToursPresenter objects from fifteen Providers, one for each constructor
 * argument. Besides the shared deals services, these include an Android Context, a Category and a
 * plain String category path. get reads each provider once and passes the results to newInstance,
 * which calls the constructor in the same order. create is a static form of the constructor. No
 * presenter or provided value is kept between calls, so each get builds a new presenter from
 * freshly queried providers.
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

public final class HotelsAndToursPresenter_Factory implements Factory<HotelsAndToursPresenter> {
  /**
   * The view is typed as DealsView, not a view specific to one screen, so any DealsView
   * implementation can be supplied.
   */
  private final Provider<DealsView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Category> categoryProvider;

  /**
   * This is a bare Provider<String> with no other type information. If the wrong String provider
   * is wired in, it still compiles, and the presenter receives an unrelated string as its category
   * path.
   */
  private final Provider<String> categoryPathProvider;

  /**
   * Supplies an Android Context. Whatever lifetime that Context has, each presenter from this
   * factory holds a reference to it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  private final Provider<ABMetrics> abMetricsProvider;

  private final Provider<DealsPresenterUseCases> useCasesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ABTesting> abTestingProvider;

  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<OnBoardingUseCase> onBoardingUseCaseProvider;

  private final Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider;

  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  /**
   * Stores the providers without checking them; a null provider causes a NullPointerException only
   * when get runs. CategoriesUseCase is the last parameter here, unlike in
   * ServiceDealsPresenter_Factory, where it follows Analytics.
   */
  public HotelsAndToursPresenter_Factory(Provider<DealsView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Category> categoryProvider,
      Provider<String> categoryPathProvider, Provider<Context> contextProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider, Provider<ABMetrics> abMetricsProvider,
      Provider<DealsPresenterUseCases> useCasesProvider, Provider<Analytics> analyticsProvider,
      Provider<ABTesting> abTestingProvider, Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<OnBoardingUseCase> onBoardingUseCaseProvider,
      Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.categoryProvider = categoryProvider;
    this.categoryPathProvider = categoryPathProvider;
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.abMetricsProvider = abMetricsProvider;
    this.useCasesProvider = useCasesProvider;
    this.analyticsProvider = analyticsProvider;
    this.abTestingProvider = abTestingProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.onBoardingUseCaseProvider = onBoardingUseCaseProvider;
    this.userBehaviorAnalyticsProvider = userBehaviorAnalyticsProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public HotelsAndToursPresenter get() {
    // The fifteen providers are queried left to right, from view to CategoriesUseCase. If one
    // throws, the presenter is not created, and the providers after it are not called.
    return newInstance(viewProvider.get(), loggerProvider.get(), categoryProvider.get(), categoryPathProvider.get(), contextProvider.get(), routerProvider.get(), analyticsFacadeProvider.get(), abMetricsProvider.get(), useCasesProvider.get(), analyticsProvider.get(), abTestingProvider.get(), fbAnalyticsProvider.get(), onBoardingUseCaseProvider.get(), userBehaviorAnalyticsProvider.get(), categoriesUseCaseProvider.get());
  }

  /**
   * This is equivalent to the constructor and takes the same fifteen providers in the same order.
   * The parameter types match ServiceDealsPresenter_Factory.create, but their positions differ, so
   * an argument list copied from that factory will not line up.
   */
  public static HotelsAndToursPresenter_Factory create(Provider<DealsView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Category> categoryProvider,
      Provider<String> categoryPathProvider, Provider<Context> contextProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider, Provider<ABMetrics> abMetricsProvider,
      Provider<DealsPresenterUseCases> useCasesProvider, Provider<Analytics> analyticsProvider,
      Provider<ABTesting> abTestingProvider, Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<OnBoardingUseCase> onBoardingUseCaseProvider,
      Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    return new HotelsAndToursPresenter_Factory(viewProvider, loggerProvider, categoryProvider, categoryPathProvider, contextProvider, routerProvider, analyticsFacadeProvider, abMetricsProvider, useCasesProvider, analyticsProvider, abTestingProvider, fbAnalyticsProvider, onBoardingUseCaseProvider, userBehaviorAnalyticsProvider, categoriesUseCaseProvider);
  }

  /**
   * Builds a presenter directly from resolved values, passing each one to the constructor
   * unchanged and unchecked. A caller must still give categoryPath as the fourth argument and
   * context as the fifth.
   */
  public static HotelsAndToursPresenter newInstance(DealsView view, Logger logger,
      Category category, String categoryPath, Context context, NavigationRouter router,
      AnalyticsFacade analyticsFacade, ABMetrics abMetrics, DealsPresenterUseCases useCases,
      Analytics analytics, ABTesting abTesting, FBAnalytics fbAnalytics,
      OnBoardingUseCase onBoardingUseCase, UserBehaviorAnalytics userBehaviorAnalytics,
      CategoriesUseCase categoriesUseCase) {
    // The argument order here is also the order of the HotelsAndToursPresenter constructor. If a
    // parameter is added to or moved in that constructor, the fields, the constructor, get, create
    // and newInstance all need the same change.
    return new HotelsAndToursPresenter(view, logger, category, categoryPath, context, router, analyticsFacade, abMetrics, useCases, analytics, abTesting, fbAnalytics, onBoardingUseCase, userBehaviorAnalytics, categoriesUseCase);
  }
}
