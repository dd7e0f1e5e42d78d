/*
 * Supplies DealsCategoriesPresenter instances from twelve Providers, one for each constructor
 * argument. The instance method get() pulls a current value from every provider and hands them to
 * the static newInstance, which calls the constructor directly. The static create is an alias for
 * the constructor. Nothing is cached, so each get() call yields a new presenter and repeats every
 * provider lookup.
 */
package com.welvitix.ui.categories;

import android.content.Context;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.category.Category;
import com.welvitix.common.model.root.Screen;
import com.welvitix.common.usecase.categories.CategoriesUseCase;
import com.welvitix.common.usecase.filter.HistoryFilterUseCases;
import com.welvitix.common.usecase.filter.SaveFilterUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so this object can be used wherever a
 * Provider<DealsCategoriesPresenter> is expected.
 */
public final class DealsCategoriesPresenter_Factory implements Factory<DealsCategoriesPresenter> {
  private final Provider<Logger> loggerProvider;

  private final Provider<DealsCategoriesView> viewProvider;

  private final Provider<Category> categoryProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  /**
   * Both flag providers yield boxed Boolean values, which newInstance takes as primitive booleans.
   */
  private final Provider<Boolean> nbsfromMapProvider;

  private final Provider<Boolean> nbsfromFiltersProvider;

  private final Provider<Screen> screenProvider;

  private final Provider<Context> contextProvider;

  private final Provider<HistoryFilterUseCases> filterHistoryUseCasesProvider;

  private final Provider<SaveFilterUseCases> filterSaveUseCasesProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  /**
   * Stores the providers without calling them; no value is requested until get() runs, and no
   * provider is checked for null here.
   */
  public DealsCategoriesPresenter_Factory(Provider<Logger> loggerProvider,
      Provider<DealsCategoriesView> viewProvider, Provider<Category> categoryProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider, Provider<Boolean> nbsfromMapProvider,
      Provider<Boolean> nbsfromFiltersProvider, Provider<Screen> screenProvider,
      Provider<Context> contextProvider,
      Provider<HistoryFilterUseCases> filterHistoryUseCasesProvider,
      Provider<SaveFilterUseCases> filterSaveUseCasesProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider) {
    this.loggerProvider = loggerProvider;
    this.viewProvider = viewProvider;
    this.categoryProvider = categoryProvider;
    this.routerProvider = routerProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.nbsfromMapProvider = nbsfromMapProvider;
    this.nbsfromFiltersProvider = nbsfromFiltersProvider;
    this.screenProvider = screenProvider;
    this.contextProvider = contextProvider;
    this.filterHistoryUseCasesProvider = filterHistoryUseCasesProvider;
    this.filterSaveUseCasesProvider = filterSaveUseCasesProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
  }

  @Override
  public DealsCategoriesPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // each exactly once per call. If either flag provider returns null, unboxing it for
    // newInstance throws NullPointerException before the presenter is built.
    return newInstance(loggerProvider.get(), viewProvider.get(), categoryProvider.get(), routerProvider.get(), categoriesUseCaseProvider.get(), nbsfromMapProvider.get(), nbsfromFiltersProvider.get(), screenProvider.get(), contextProvider.get(), filterHistoryUseCasesProvider.get(), filterSaveUseCasesProvider.get(), analyticsFacadeProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same arguments in the same order.
   */
  public static DealsCategoriesPresenter_Factory create(Provider<Logger> loggerProvider,
      Provider<DealsCategoriesView> viewProvider, Provider<Category> categoryProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider, Provider<Boolean> nbsfromMapProvider,
      Provider<Boolean> nbsfromFiltersProvider, Provider<Screen> screenProvider,
      Provider<Context> contextProvider,
      Provider<HistoryFilterUseCases> filterHistoryUseCasesProvider,
      Provider<SaveFilterUseCases> filterSaveUseCasesProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider) {
    return new DealsCategoriesPresenter_Factory(loggerProvider, viewProvider, categoryProvider, routerProvider, categoriesUseCaseProvider, nbsfromMapProvider, nbsfromFiltersProvider, screenProvider, contextProvider, filterHistoryUseCasesProvider, filterSaveUseCasesProvider, analyticsFacadeProvider);
  }

  /**
   * Lets callers that already hold the values build a presenter without providers. The parameter
   * order matches the presenter constructor and the order used by the component's getPresenter.
   */
  public static DealsCategoriesPresenter newInstance(Logger logger, DealsCategoriesView view,
      Category category, NavigationRouter router, CategoriesUseCase categoriesUseCase,
      boolean nbsfromMap, boolean nbsfromFilters, Screen screen, Context context,
      HistoryFilterUseCases filterHistoryUseCases, SaveFilterUseCases filterSaveUseCases,
      AnalyticsFacade analyticsFacade) {
    return new DealsCategoriesPresenter(logger, view, category, router, categoriesUseCase, nbsfromMap, nbsfromFilters, screen, context, filterHistoryUseCases, filterSaveUseCases, analyticsFacade);
  }
}
