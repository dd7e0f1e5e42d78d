/*
 * Builds the coupon-details component. The factory checks the required arguments, and the
 * component keeps them and pairs them with services from a shared UseCasesComponent to create a
 * CouponDetailsPresenter. Callers use factory(), then create(...), then getPresenter().
 */
package com.welvitix.ui.coupondetails;

import com.welvitix.common.model.userorders.Coupon;
import com.welvitix.common.model.userorders.MyPurchase;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

import java.util.List;

public final class DaggerCouponDetailsComponent {
  private DaggerCouponDetailsComponent() {
  }

  /**
   * Returns a new stateless Factory on each call.
   */
  public static CouponDetailsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CouponDetailsComponent.Factory {
    @Override
    public CouponDetailsComponent create(CouponDetailsView view, String purchaseId, MyPurchase myPurchase,
        List<? extends Coupon> coupons, NavigationRouter router, UseCasesComponent component) {
      // Only view, router and component are checked, and each throws NullPointerException when
      // null. purchaseId, myPurchase and coupons may be null and are passed on unchanged.
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(component);
      return new CouponDetailsComponentImpl(component, view, purchaseId, myPurchase, coupons, router);
    }
  }

  private static final class CouponDetailsComponentImpl implements CouponDetailsComponent {
    private final String purchaseId;

    private final MyPurchase myPurchase;

    /**
     * Holds the coupon list given to create, under the name list, and hands it to the presenter as
     * its coupons argument.
     */
    private final List<? extends Coupon> list;

    private final UseCasesComponent useCasesComponent;

    private final NavigationRouter navigationRouter;

    private final CouponDetailsView couponDetailsView;

    private final CouponDetailsComponentImpl couponDetailsComponentImpl = this;

    private CouponDetailsComponentImpl(UseCasesComponent useCasesComponentParam,
        CouponDetailsView couponDetailsViewParam, String purchaseIdParam,
        MyPurchase myPurchaseParam, List<? extends Coupon> listParam,
        NavigationRouter navigationRouterParam) {
      this.useCasesComponent = useCasesComponentParam;
      this.couponDetailsView = couponDetailsViewParam;
      this.purchaseId = purchaseIdParam;
      this.navigationRouter = navigationRouterParam;
      this.myPurchase = myPurchaseParam;
      this.list = listParam;
    }

    @Override
    public CouponDetailsPresenter getPresenter() {
      // Creates a new presenter on each call and fetches the logger, context, analytics facade,
      // Firebase analytics and coupon details use case from useCasesComponent again, throwing if
      // any comes back null. Its argument order must match the constructor, with purchaseId,
      // myPurchase and list placed between context and router.
      return new CouponDetailsPresenter(Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), couponDetailsView, Preconditions.checkNotNullFromComponent(useCasesComponent.getContext()), purchaseId, myPurchase, list, navigationRouter, Preconditions.checkNotNullFromComponent(useCasesComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(useCasesComponent.getFirebaseAnalytics()), Preconditions.checkNotNullFromComponent(useCasesComponent.getCouponDetailsUseCase()));
    }
  }
}
