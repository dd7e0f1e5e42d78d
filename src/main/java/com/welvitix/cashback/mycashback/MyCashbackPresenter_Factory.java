/*
 * Supplies MyCashbackPresenter instances from a view provider and a logger provider. get() pulls
 * one value from each and hands both to newInstance, which calls the constructor. create() wraps
 * the two providers in a factory.
 */
package com.welvitix.cashback.mycashback;

import com.welvitix.common.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCashbackPresenter_Factory implements Factory<MyCashbackPresenter> {
  private final Provider<MyCashbackView> viewProvider;

  private final Provider<Logger> loggerProvider;

  public MyCashbackPresenter_Factory(Provider<MyCashbackView> viewProvider,
      Provider<Logger> loggerProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MyCashbackPresenter get() {
    // Both providers are asked again on every call, so each get() yields a separate presenter.
    return newInstance(viewProvider.get(), loggerProvider.get());
  }

  public static MyCashbackPresenter_Factory create(Provider<MyCashbackView> viewProvider,
      Provider<Logger> loggerProvider) {
    return new MyCashbackPresenter_Factory(viewProvider, loggerProvider);
  }

  public static MyCashbackPresenter newInstance(MyCashbackView view, Logger logger) {
    return new MyCashbackPresenter(view, logger);
  }
}
