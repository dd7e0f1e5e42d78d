/*
 * Dagger provider for OfferPresenter. create stores one Provider per constructor argument, and
 * each get() pulls one value from each in view, logger, router order and passes them to
 * newInstance. newInstance is a plain constructor call that can also be used on its own when the
 * arguments are already at hand.
 */
package com.welvitix.settings.offer;

import com.welvitix.common.logger.Logger;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferPresenter_Factory implements Factory<OfferPresenter> {
  private final Provider<OfferView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NavigationRouter> routerProvider;

  private OfferPresenter_Factory(Provider<OfferView> viewProvider,
      Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider) {

    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public OfferPresenter get() {
    // Nothing is cached here, so every get() asks each provider again and returns a new presenter.
    return newInstance(viewProvider.get(), loggerProvider.get(), routerProvider.get());
  }

  public static OfferPresenter_Factory create(Provider<OfferView> viewProvider,
      Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider) {

    return new OfferPresenter_Factory(viewProvider, loggerProvider, routerProvider);
  }

  public static OfferPresenter newInstance(OfferView view, Logger logger, NavigationRouter router) {
    return new OfferPresenter(view, logger, router);
  }
}
