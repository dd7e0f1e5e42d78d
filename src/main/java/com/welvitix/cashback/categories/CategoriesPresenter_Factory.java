/*
 * Builds CategoriesPresenter instances from seven providers, one per constructor argument: logger,
 * view, selected category, router, categories use case, context and cashback use cases. create
 * only stores the providers and fetches nothing. get pulls one value from every provider and
 * passes them to newInstance, which is the one place here that calls the presenter constructor.
 */
package com.welvitix.cashback.categories;

import android.content.Context;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.category.Category;
import com.welvitix.common.usecase.cashback.CashbackUseCases;
import com.welvitix.common.usecase.categories.CategoriesUseCase;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesPresenter_Factory implements Factory<CategoriesPresenter> {
  private final Provider<Logger> loggerProvider;

  private final Provider<CategoriesView> viewProvider;

  private final Provider<Category> categoryProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CashbackUseCases> cashbackUseCasesProvider;

  public CategoriesPresenter_Factory(Provider<Logger> loggerProvider,
      Provider<CategoriesView> viewProvider, Provider<Category> categoryProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<CashbackUseCases> cashbackUseCasesProvider) {
    this.loggerProvider = loggerProvider;
    this.viewProvider = viewProvider;
    this.categoryProvider = categoryProvider;
    this.routerProvider = routerProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.contextProvider = contextProvider;
    this.cashbackUseCasesProvider = cashbackUseCasesProvider;
  }

  /**
   * Each call asks every provider again and builds a new presenter, so callers get a different
   * instance each time. A provider that throws aborts the call before any presenter exists.
   */
  @Override
  public CategoriesPresenter get() {
    return newInstance(loggerProvider.get(), viewProvider.get(), categoryProvider.get(), routerProvider.get(), categoriesUseCaseProvider.get(), contextProvider.get(), cashbackUseCasesProvider.get());
  }

  public static CategoriesPresenter_Factory create(Provider<Logger> loggerProvider,
      Provider<CategoriesView> viewProvider, Provider<Category> categoryProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<CashbackUseCases> cashbackUseCasesProvider) {
    return new CategoriesPresenter_Factory(loggerProvider, viewProvider, categoryProvider, routerProvider, categoriesUseCaseProvider, contextProvider, cashbackUseCasesProvider);
  }

  /**
   * Lets callers that already hold the seven dependencies build a presenter without providers.
   * selectedCategory is passed through as given, with no null check here.
   */
  public static CategoriesPresenter newInstance(Logger logger, CategoriesView view,
      Category selectedCategory, NavigationRouter router, CategoriesUseCase categoriesUseCase,
      Context context, CashbackUseCases cashbackUseCases) {
    return new CategoriesPresenter(logger, view, selectedCategory, router, categoriesUseCase, context, cashbackUseCases);
  }
}
