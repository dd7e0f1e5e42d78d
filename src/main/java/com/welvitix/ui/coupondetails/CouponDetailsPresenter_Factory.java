/*
 * Supplies CouponDetailsPresenter instances from ten Providers, one for each constructor argument,
 * in the same pattern as the deals-categories factory. get() reads every provider once and passes
 * the values to the static newInstance, which calls the constructor. The static create is an alias
 * for the constructor. No value is cached, so each get() builds a new presenter.
 */
package com.welvitix.ui.coupondetails;

import android.content.Context;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.userorders.Coupon;
import com.welvitix.common.model.userorders.MyPurchase;
import com.welvitix.common.usecase.coupondetails.CouponDetailsPresenterUseCase;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class CouponDetailsPresenter_Factory implements Factory<CouponDetailsPresenter> {
  private final Provider<Logger> loggerProvider;

  private final Provider<CouponDetailsView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<String> purchaseIdProvider;

  private final Provider<MyPurchase> myPurchaseProvider;

  /**
   * The wildcard lets a List of any Coupon subtype be supplied; code reading it sees Coupon
   * elements but cannot add elements other than null.
   */
  private final Provider<List<? extends Coupon>> couponsProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<AnalyticsFacade> analyticsProvider;

  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<CouponDetailsPresenterUseCase> useCaseProvider;

  /**
   * Keeps the providers unqueried until get() runs; none of them is checked for null here.
   */
  public CouponDetailsPresenter_Factory(Provider<Logger> loggerProvider,
      Provider<CouponDetailsView> viewProvider, Provider<Context> contextProvider,
      Provider<String> purchaseIdProvider, Provider<MyPurchase> myPurchaseProvider,
      Provider<List<? extends Coupon>> couponsProvider, Provider<NavigationRouter> routerProvider,
      Provider<AnalyticsFacade> analyticsProvider, Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<CouponDetailsPresenterUseCase> useCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.purchaseIdProvider = purchaseIdProvider;
    this.myPurchaseProvider = myPurchaseProvider;
    this.couponsProvider = couponsProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CouponDetailsPresenter get() {
    // Queries the providers left to right, once each per call. The purchase id, purchase and
    // coupon list reach the presenter exactly as their providers return them, null included.
    return newInstance(loggerProvider.get(), viewProvider.get(), contextProvider.get(), purchaseIdProvider.get(), myPurchaseProvider.get(), couponsProvider.get(), routerProvider.get(), analyticsProvider.get(), fbAnalyticsProvider.get(), useCaseProvider.get());
  }

  /**
   * Gives the same result as the constructor with the same arguments.
   */
  public static CouponDetailsPresenter_Factory create(Provider<Logger> loggerProvider,
      Provider<CouponDetailsView> viewProvider, Provider<Context> contextProvider,
      Provider<String> purchaseIdProvider, Provider<MyPurchase> myPurchaseProvider,
      Provider<List<? extends Coupon>> couponsProvider, Provider<NavigationRouter> routerProvider,
      Provider<AnalyticsFacade> analyticsProvider, Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<CouponDetailsPresenterUseCase> useCaseProvider) {
    return new CouponDetailsPresenter_Factory(loggerProvider, viewProvider, contextProvider, purchaseIdProvider, myPurchaseProvider, couponsProvider, routerProvider, analyticsProvider, fbAnalyticsProvider, useCaseProvider);
  }

  /**
   * The parameter order matches the CouponDetailsPresenter constructor, and the component's
   * getPresenter passes its values in this same order.
   */
  public static CouponDetailsPresenter newInstance(Logger logger, CouponDetailsView view,
      Context context, String purchaseId, MyPurchase myPurchase, List<? extends Coupon> coupons,
      NavigationRouter router, AnalyticsFacade analytics, FBAnalytics fbAnalytics,
      CouponDetailsPresenterUseCase useCase) {
    return new CouponDetailsPresenter(logger, view, context, purchaseId, myPurchase, coupons, router, analytics, fbAnalytics, useCase);
  }
}
