/*
 * Creates CashbackBannerPresenter instances from seven Providers: the view, a logger, the banner
 * id, a URL, a show-button flag, the router and the banner use cases. get reads each provider once
 * per call and passes the results through newInstance to the constructor, so every call yields a
 * new presenter.
 */
package com.welvitix.cashback.banner;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.banners.BannersUseCases;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashbackBannerPresenter_Factory implements Factory<CashbackBannerPresenter> {
  private final Provider<CashbackBannerView> viewProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * bannerId and url are both Strings, so swapping them in any call below compiles but hands the
   * presenter the wrong values.
   */
  private final Provider<String> bannerIdProvider;

  private final Provider<String> urlProvider;

  /**
   * Supplies a boxed Boolean; get unboxes it for newInstance's boolean parameter, so a provider
   * returning null throws NullPointerException there.
   */
  private final Provider<Boolean> showButtonProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<BannersUseCases> bannersUseCasesProvider;

  public CashbackBannerPresenter_Factory(Provider<CashbackBannerView> viewProvider,
      Provider<Logger> loggerProvider, Provider<String> bannerIdProvider,
      Provider<String> urlProvider, Provider<Boolean> showButtonProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<BannersUseCases> bannersUseCasesProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.bannerIdProvider = bannerIdProvider;
    this.urlProvider = urlProvider;
    this.showButtonProvider = showButtonProvider;
    this.routerProvider = routerProvider;
    this.bannersUseCasesProvider = bannersUseCasesProvider;
  }

  @Override
  public CashbackBannerPresenter get() {
    return newInstance(viewProvider.get(), loggerProvider.get(), bannerIdProvider.get(), urlProvider.get(), showButtonProvider.get(), routerProvider.get(), bannersUseCasesProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the providers and resolves nothing until get
   * is called.
   */
  public static CashbackBannerPresenter_Factory create(Provider<CashbackBannerView> viewProvider,
      Provider<Logger> loggerProvider, Provider<String> bannerIdProvider,
      Provider<String> urlProvider, Provider<Boolean> showButtonProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<BannersUseCases> bannersUseCasesProvider) {
    return new CashbackBannerPresenter_Factory(viewProvider, loggerProvider, bannerIdProvider, urlProvider, showButtonProvider, routerProvider, bannersUseCasesProvider);
  }

  public static CashbackBannerPresenter newInstance(CashbackBannerView view, Logger logger,
      String bannerId, String url, boolean showButton, NavigationRouter router,
      BannersUseCases bannersUseCases) {
    return new CashbackBannerPresenter(view, logger, bannerId, url, showButton, router, bannersUseCases);
  }
}
