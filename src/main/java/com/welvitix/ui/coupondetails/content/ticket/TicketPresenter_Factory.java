/*
 * Creates TicketPresenter instances from seven providers, one for each constructor argument. get()
 * asks every provider for a value on each call, in constructor order. Whether two presenters share
 * a dependency therefore depends only on what each provider returns. create() is a static way to
 * build the factory. newInstance() is the plain constructor call that get() delegates to, and
 * callers that already hold the seven values can use it directly.
 */
package com.welvitix.ui.coupondetails.content.ticket;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.userorders.Coupon;
import com.welvitix.common.model.userorders.MyPurchase;
import com.welvitix.common.usecase.coupondetails.CouponDetailsPresenterUseCase;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.ui.util.QrCodeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketPresenter_Factory implements Factory<TicketPresenter> {
  /**
   * Only providers are stored, so no dependency is resolved until get() runs.
   */
  private final Provider<TicketView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<Coupon> couponProvider;

  private final Provider<MyPurchase> myPurchaseProvider;

  private final Provider<QrCodeHelper> qrCodeHelperProvider;

  private final Provider<CouponDetailsPresenterUseCase> couponDetailsPresenterUseCaseProvider;

  public TicketPresenter_Factory(Provider<TicketView> viewProvider,
      Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider,
      Provider<Coupon> couponProvider, Provider<MyPurchase> myPurchaseProvider,
      Provider<QrCodeHelper> qrCodeHelperProvider,
      Provider<CouponDetailsPresenterUseCase> couponDetailsPresenterUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.routerProvider = routerProvider;
    this.couponProvider = couponProvider;
    this.myPurchaseProvider = myPurchaseProvider;
    this.qrCodeHelperProvider = qrCodeHelperProvider;
    this.couponDetailsPresenterUseCaseProvider = couponDetailsPresenterUseCaseProvider;
  }

  @Override
  public TicketPresenter get() {
    // Every provider is queried once per call. If the helper provider makes a new object each
    // time, two get() calls yield two presenters with different QR code helpers.
    return newInstance(viewProvider.get(), loggerProvider.get(), routerProvider.get(), couponProvider.get(), myPurchaseProvider.get(), qrCodeHelperProvider.get(), couponDetailsPresenterUseCaseProvider.get());
  }

  public static TicketPresenter_Factory create(Provider<TicketView> viewProvider,
      Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider,
      Provider<Coupon> couponProvider, Provider<MyPurchase> myPurchaseProvider,
      Provider<QrCodeHelper> qrCodeHelperProvider,
      Provider<CouponDetailsPresenterUseCase> couponDetailsPresenterUseCaseProvider) {
    return new TicketPresenter_Factory(viewProvider, loggerProvider, routerProvider, couponProvider, myPurchaseProvider, qrCodeHelperProvider, couponDetailsPresenterUseCaseProvider);
  }

  /**
   * Performs no null checks. The values reach the TicketPresenter constructor unchanged, in the
   * order view, logger, router, coupon, purchase, helper, use case.
   */
  public static TicketPresenter newInstance(TicketView view, Logger logger,
      NavigationRouter router, Coupon coupon, MyPurchase myPurchase, QrCodeHelper qrCodeHelper,
      CouponDetailsPresenterUseCase couponDetailsPresenterUseCase) {
    return new TicketPresenter(view, logger, router, coupon, myPurchase, qrCodeHelper, couponDetailsPresenterUseCase);
  }
}
