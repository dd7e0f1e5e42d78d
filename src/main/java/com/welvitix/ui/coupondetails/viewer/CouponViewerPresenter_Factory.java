/*
 * Produces CouponViewerPresenter objects from six providers, one for each constructor argument.
 * get() resolves all six on every call and hands them to newInstance(), which calls the
 * constructor directly. create() is a static entry point for building the factory. The PDF file
 * path and the chooser title are both String providers, told apart only by position. Swapping them
 * when constructing the factory still compiles, but each string then lands in the other's slot.
 */
package com.welvitix.ui.coupondetails.viewer;

import com.welvitix.common.logger.Logger;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponViewerPresenter_Factory implements Factory<CouponViewerPresenter> {
  /**
   * Only providers are kept, so nothing is fetched until get() is called.
   */
  private final Provider<CouponViewerView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<String> pdfFilePathProvider;

  private final Provider<String> chooserTitleProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<AnalyticsFacade> analyticsProvider;

  public CouponViewerPresenter_Factory(Provider<CouponViewerView> viewProvider,
      Provider<Logger> loggerProvider, Provider<String> pdfFilePathProvider,
      Provider<String> chooserTitleProvider, Provider<NavigationRouter> routerProvider,
      Provider<AnalyticsFacade> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.pdfFilePathProvider = pdfFilePathProvider;
    this.chooserTitleProvider = chooserTitleProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CouponViewerPresenter get() {
    // Each call queries every provider afresh, so the presenter gets whatever values the providers
    // return at that moment.
    return newInstance(viewProvider.get(), loggerProvider.get(), pdfFilePathProvider.get(), chooserTitleProvider.get(), routerProvider.get(), analyticsProvider.get());
  }

  public static CouponViewerPresenter_Factory create(Provider<CouponViewerView> viewProvider,
      Provider<Logger> loggerProvider, Provider<String> pdfFilePathProvider,
      Provider<String> chooserTitleProvider, Provider<NavigationRouter> routerProvider,
      Provider<AnalyticsFacade> analyticsProvider) {
    return new CouponViewerPresenter_Factory(viewProvider, loggerProvider, pdfFilePathProvider, chooserTitleProvider, routerProvider, analyticsProvider);
  }

  /**
   * No null checks are made; the arguments go straight to the constructor in the order listed.
   */
  public static CouponViewerPresenter newInstance(CouponViewerView view, Logger logger,
      String pdfFilePath, String chooserTitle, NavigationRouter router,
      AnalyticsFacade analytics) {
    return new CouponViewerPresenter(view, logger, pdfFilePath, chooserTitle, router, analytics);
  }
}
