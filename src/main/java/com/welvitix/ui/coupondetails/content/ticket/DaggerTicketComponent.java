/*
 * Assembles the ticket screen's presenter from five caller-supplied inputs. A caller gets a
 * builder from builder(), sets the view, router, coupon, purchase and shared use-case component,
 * and then calls build(). Each setter rejects null at once, and build() fails if any of the five
 * was never set. The resulting component keeps those values. Each getPresenter() call constructs a
 * new TicketPresenter, pulling the logger and coupon-details use case from the use-case component
 * and adding a fresh QR code helper.
 */
package com.welvitix.ui.coupondetails.content.ticket;

import com.welvitix.common.model.userorders.Coupon;
import com.welvitix.common.model.userorders.MyPurchase;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;
import com.welvitix.ui.util.QrCodeHelper_Factory;

import dagger.internal.Preconditions;

public final class DaggerTicketComponent {
  private DaggerTicketComponent() {
  }

  public static TicketComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements TicketComponent.Builder {
    private TicketView view;

    private NavigationRouter router;

    private Coupon coupon;

    private MyPurchase myPurchase;

    private UseCasesComponent useCasesComponent;

    @Override
    public Builder view(TicketView view) {
      // checkNotNull throws NullPointerException here at the setter, so a null input is reported
      // where it was passed, not later in build().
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
    public Builder useCasesComponent(UseCasesComponent useCases) {
      this.useCasesComponent = Preconditions.checkNotNull(useCases);
      return this;
    }

    @Override
    public TicketComponent build() {
      // Each check throws IllegalStateException naming the class whose setter was never called.
      // Only the first missing input is reported, so with both coupon and purchase unset the error
      // names Coupon.
      Preconditions.checkBuilderRequirement(view, TicketView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(coupon, Coupon.class);
      Preconditions.checkBuilderRequirement(myPurchase, MyPurchase.class);
      Preconditions.checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
      return new TicketComponentImpl(useCasesComponent, view, router, coupon, myPurchase);
    }
  }

  private static final class TicketComponentImpl implements TicketComponent {
    private final UseCasesComponent useCasesComponent;

    private final TicketView view;

    private final NavigationRouter router;

    private final Coupon coupon;

    private final MyPurchase myPurchase;

    private final TicketComponentImpl ticketComponentImpl = this;

    private TicketComponentImpl(UseCasesComponent useCasesComponentParam, TicketView viewParam,
        NavigationRouter routerParam, Coupon couponParam, MyPurchase myPurchaseParam) {
      this.useCasesComponent = useCasesComponentParam;
      this.view = viewParam;
      this.router = routerParam;
      this.coupon = couponParam;
      this.myPurchase = myPurchaseParam;


    }

    @Override
    public TicketPresenter getPresenter() {
      // Nothing is cached, so two calls return two distinct presenters. checkNotNullFromComponent
      // throws NullPointerException if the use-case component returns null for the logger or the
      // coupon-details use case.
      return new TicketPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), router, coupon, myPurchase, QrCodeHelper_Factory.newInstance(), Preconditions.checkNotNullFromComponent(useCasesComponent.getCouponDetailsUseCase()));
    }
  }
}
