/*
 * Dagger factory for ABTestingPresenter: create stores four providers, get resolves each and hands
 * the values to newInstance, and newInstance calls the presenter constructor.
 */
package com.welvitix.settings.abtesting;

import android.content.Context;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.repository.ABTesting;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ABTestingPresenter_Factory implements Factory<ABTestingPresenter> {
  private final Provider<ABTestingView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ABTesting> abTestingProvider;

  /**
   * Private, so instances are made only through create.
   */
  private ABTestingPresenter_Factory(
      Provider<ABTestingView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<ABTesting> abTestingProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.abTestingProvider = abTestingProvider;
  }

  @Override
  public ABTestingPresenter get() {
    // Each call resolves all four providers afresh and yields a new presenter; the argument order
    // view, logger, context, A/B testing must match the constructor.
    return newInstance(
        viewProvider.get(),
        loggerProvider.get(),
        contextProvider.get(),
        abTestingProvider.get());
  }

  public static ABTestingPresenter_Factory create(
      Provider<ABTestingView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<ABTesting> abTestingProvider) {
    return new ABTestingPresenter_Factory(viewProvider, loggerProvider, contextProvider, abTestingProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build a presenter without providers.
   */
  public static ABTestingPresenter newInstance(ABTestingView view, Logger logger, Context context,
      ABTesting abTesting) {
    return new ABTestingPresenter(view, logger, context, abTesting);
  }
}
