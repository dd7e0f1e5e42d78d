/*
 * Implements CouponComponent. The Builder collects five inputs, and build checks that each one was
 * supplied before creating CouponComponentImpl. getPresenter assembles a presenter from the bound
 * instances plus the logger and coupon-details use case fetched from UseCasesComponent.
 */
package com.welvitix.ui.coupondetails.content;

import com.welvitix.common.model.userorders.Coupon;
import com.welvitix.common.model.userorders.MyPurchase;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;
import com.welvitix.ui.util.QrCodeHelper_Factory;

import dagger.internal.Preconditions;

public final class DaggerCouponComponent {
  private DaggerCouponComponent() {
  }

  public static CouponComponent.Builder builder() {
    return new Builder();
  }

  private static final class CouponComponentImpl implements CouponComponent {
    private final CouponComponentImpl couponComponentImpl = this;

    private final Coupon coupon;

    private final CouponView view;

    private final UseCasesComponent useCasesComponent;

    private final NavigationRouter router;

    private final MyPurchase myPurchase;

    private CouponComponentImpl(UseCasesComponent useCasesComponentParam,
        CouponView viewParam, NavigationRouter routerParam, Coupon couponParam,
        MyPurchase myPurchaseParam) {

      this.view = viewParam;
      this.useCasesComponent = useCasesComponentParam;
      this.router = routerParam;
      this.coupon = couponParam;
      this.myPurchase = myPurchaseParam;


    }

    @Override
    public CouponPresenter getPresenter() {
      // Nothing is cached: each call builds a new presenter, obtains a QrCodeHelper from
      // QrCodeHelper_Factory.newInstance and re-fetches the logger and use case.
      // checkNotNullFromComponent throws if UseCasesComponent returns null for either.
      return new CouponPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), router, coupon, myPurchase, QrCodeHelper_Factory.newInstance(), Preconditions.checkNotNullFromComponent(useCasesComponent.getCouponDetailsUseCase()));
    }
  }

  private static final class Builder implements CouponComponent.Builder {
    private UseCasesComponent useCasesComponent;

    private CouponView view;

    private NavigationRouter router;

    private Coupon coupon;

    private MyPurchase myPurchase;

    private Builder() {
    }

    @Override
    public Builder useCasesComponent(UseCasesComponent useCasesComponent) {
      // Every setter throws NullPointerException on null, so a bad value is caught at the call
      // site rather than later in build.
      this.useCasesComponent = Preconditions.checkNotNull(useCasesComponent);
      return this;
    }

    @Override
    public Builder view(CouponView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public Builder coupon(Coupon coupon) {
      this.coupon = Preconditions.checkNotNull(coupon);
      return this;
    }

    @Override
    public Builder myPurchase(MyPurchase myPurchase) {
      this.myPurchase = Preconditions.checkNotNull(myPurchase);
      return this;
    }

    @Override
    public CouponComponent build() {
      // Each check throws IllegalStateException naming the type if that setter was never called.
      // The order of the checks only decides which missing input is reported first.
      Preconditions.checkBuilderRequirement(view, CouponView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(coupon, Coupon.class);
      Preconditions.checkBuilderRequirement(myPurchase, MyPurchase.class);
      Preconditions.checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
      // The constructor's parameter order differs from the setter order. Values are passed by
      // position, so they must stay aligned with CouponComponentImpl's signature.
      return new CouponComponentImpl(useCasesComponent, view, router, coupon, myPurchase);
    }
  }
}
