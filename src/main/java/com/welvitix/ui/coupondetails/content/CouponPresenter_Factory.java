/*
 * Builds CouponPresenter instances from one Provider per constructor argument. get() asks every
 * provider for a value and hands the values to newInstance, so each call produces a new presenter.
 * create is the static entry point for wiring the providers, and newInstance is the single place
 * that calls the constructor.
 */
package com.welvitix.ui.coupondetails.content;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.userorders.Coupon;
import com.welvitix.common.model.userorders.MyPurchase;
import com.welvitix.common.usecase.coupondetails.CouponDetailsPresenterUseCase;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.ui.util.QrCodeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final Provider<CouponView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<Coupon> couponProvider;

  private final Provider<MyPurchase> myPurchaseProvider;

  private final Provider<QrCodeHelper> qrCodeHelperProvider;

  private final Provider<CouponDetailsPresenterUseCase> couponDetailsPresenterUseCaseProvider;

  /**
   * The providers are stored as given and are not queried until get(), so their values are
   * resolved on each call rather than at construction.
   */
  public CouponPresenter_Factory(
      Provider<CouponView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<Coupon> couponProvider,
      Provider<MyPurchase> myPurchaseProvider,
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
  public CouponPresenter get() {
    // The providers are read in constructor order: view, logger, router, coupon, purchase, helper,
    // use case.
    return newInstance(
        viewProvider.get(),
        loggerProvider.get(),
        routerProvider.get(),
        couponProvider.get(),
        myPurchaseProvider.get(),
        qrCodeHelperProvider.get(),
        couponDetailsPresenterUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; it only forwards the seven providers.
   */
  public static CouponPresenter_Factory create(
      Provider<CouponView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<Coupon> couponProvider,
      Provider<MyPurchase> myPurchaseProvider,
      Provider<QrCodeHelper> qrCodeHelperProvider,
      Provider<CouponDetailsPresenterUseCase> couponDetailsPresenterUseCaseProvider) {
    return new CouponPresenter_Factory(
        viewProvider,
        loggerProvider,
        routerProvider,
        couponProvider,
        myPurchaseProvider,
        qrCodeHelperProvider,
        couponDetailsPresenterUseCaseProvider);
  }

  /**
   * Lets callers that already hold the values build a presenter without wrapping them in
   * providers. It must stay in this package because the CouponPresenter constructor is
   * package-private.
   */
  public static CouponPresenter newInstance(
      CouponView view,
      Logger logger,
      NavigationRouter router,
      Coupon coupon,
      MyPurchase myPurchase,
      QrCodeHelper qrCodeHelper,
      CouponDetailsPresenterUseCase couponDetailsPresenterUseCase) {
    return new CouponPresenter(
        view, logger, router, coupon, myPurchase, qrCodeHelper, couponDetailsPresenterUseCase);
  }
}
