/*
 * Creates FilterMetroPresenter instances from five providers: the view, a logger, and the history,
 * save and load filter use cases. create or the constructor stores the providers. get reads each
 * provider in constructor order and hands the values to newInstance. newInstance calls the
 * presenter's constructor directly and also serves callers that already hold the values.
 */
package com.welvitix.ui.filters.metro;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.filter.HistoryFilterUseCases;
import com.welvitix.common.usecase.filter.LoadFilterUseCases;
import com.welvitix.common.usecase.filter.SaveFilterUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterMetroPresenter_Factory implements Factory<FilterMetroPresenter> {
  private final Provider<FilterMetroView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<HistoryFilterUseCases> historyFilterUseCasesProvider;

  private final Provider<SaveFilterUseCases> saveFilterUseCasesProvider;

  private final Provider<LoadFilterUseCases> loadFilterUseCasesProvider;

  public FilterMetroPresenter_Factory(Provider<FilterMetroView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<HistoryFilterUseCases> historyFilterUseCasesProvider,
      Provider<SaveFilterUseCases> saveFilterUseCasesProvider,
      Provider<LoadFilterUseCases> loadFilterUseCasesProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.historyFilterUseCasesProvider = historyFilterUseCasesProvider;
    this.saveFilterUseCasesProvider = saveFilterUseCasesProvider;
    this.loadFilterUseCasesProvider = loadFilterUseCasesProvider;
  }

  /**
   * No instance is cached; every call queries all five providers again and returns a new
   * presenter, so sharing depends only on what each provider returns.
   */
  @Override
  public FilterMetroPresenter get() {
    return newInstance(viewProvider.get(), loggerProvider.get(), historyFilterUseCasesProvider.get(), saveFilterUseCasesProvider.get(), loadFilterUseCasesProvider.get());
  }

  /**
   * Only forwards to the constructor; providers are not read until get is called.
   */
  public static FilterMetroPresenter_Factory create(Provider<FilterMetroView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<HistoryFilterUseCases> historyFilterUseCasesProvider,
      Provider<SaveFilterUseCases> saveFilterUseCasesProvider,
      Provider<LoadFilterUseCases> loadFilterUseCasesProvider) {
    return new FilterMetroPresenter_Factory(viewProvider, loggerProvider, historyFilterUseCasesProvider, saveFilterUseCasesProvider, loadFilterUseCasesProvider);
  }

  /**
   * Passes its arguments through unchanged and adds no null checks.
   */
  public static FilterMetroPresenter newInstance(FilterMetroView view, Logger logger,
      HistoryFilterUseCases historyFilterUseCases, SaveFilterUseCases saveFilterUseCases,
      LoadFilterUseCases loadFilterUseCases) {
    return new FilterMetroPresenter(view, logger, historyFilterUseCases, saveFilterUseCases, loadFilterUseCases);
  }
}
