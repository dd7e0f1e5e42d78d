/*
 * Creates FilterSortPresenter instances from five providers: the view, the logger, and the
 * history, save and load filter use cases. create() stores the providers. get() pulls one value
 * from each provider in constructor order and hands them to newInstance, which calls the
 * presenter's constructor directly. newInstance can also be called on its own when the arguments
 * are already at hand.
 */
package com.welvitix.ui.filters.sort;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.filter.HistoryFilterUseCases;
import com.welvitix.common.usecase.filter.LoadFilterUseCases;
import com.welvitix.common.usecase.filter.SaveFilterUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterSortPresenter_Factory implements Factory<FilterSortPresenter> {
  private final Provider<FilterSortView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<HistoryFilterUseCases> historyFilterUseCasesProvider;

  private final Provider<SaveFilterUseCases> saveFilterUseCasesProvider;

  private final Provider<LoadFilterUseCases> loadFilterUseCasesProvider;

  public FilterSortPresenter_Factory(Provider<FilterSortView> viewProvider,
      Provider<Logger> loggerProvider, Provider<HistoryFilterUseCases> historyFilterUseCasesProvider,
      Provider<SaveFilterUseCases> saveFilterUseCasesProvider,
      Provider<LoadFilterUseCases> loadFilterUseCasesProvider) {
    // Providers are only stored here; none of them is queried until get() runs.
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.historyFilterUseCasesProvider = historyFilterUseCasesProvider;
    this.saveFilterUseCasesProvider = saveFilterUseCasesProvider;
    this.loadFilterUseCasesProvider = loadFilterUseCasesProvider;
  }

  @Override
  public FilterSortPresenter get() {
    // Asks every provider again on each call, so whether instances are shared depends on the
    // providers, not on this factory.
    return newInstance(viewProvider.get(), loggerProvider.get(), historyFilterUseCasesProvider.get(), saveFilterUseCasesProvider.get(), loadFilterUseCasesProvider.get());
  }

  public static FilterSortPresenter_Factory create(Provider<FilterSortView> viewProvider,
      Provider<Logger> loggerProvider, Provider<HistoryFilterUseCases> historyFilterUseCasesProvider,
      Provider<SaveFilterUseCases> saveFilterUseCasesProvider,
      Provider<LoadFilterUseCases> loadFilterUseCasesProvider) {
    return new FilterSortPresenter_Factory(viewProvider, loggerProvider, historyFilterUseCasesProvider, saveFilterUseCasesProvider, loadFilterUseCasesProvider);
  }

  public static FilterSortPresenter newInstance(FilterSortView view, Logger logger,
      HistoryFilterUseCases historyFilterUseCases, SaveFilterUseCases saveFilterUseCases,
      LoadFilterUseCases loadFilterUseCases) {
    // No null checks are made; whatever is passed goes straight to the constructor.
    return new FilterSortPresenter(view, logger, historyFilterUseCases, saveFilterUseCases, loadFilterUseCases);
  }
}
