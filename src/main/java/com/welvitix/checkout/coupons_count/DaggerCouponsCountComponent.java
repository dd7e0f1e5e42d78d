/*
 * Implements CouponsCountComponent. A Builder collects the screen's view, price, ticket
 * parameters, discount flag, payment helpers, navigation data and the upstream IUseCaseComponent,
 * checks that the required ones were set, and hands them to CouponsCountComponentImpl. The
 * implementation keeps those values. On getPresenter() it combines them with services fetched from
 * the upstream component to build a CouponsCountPresenter. All setters must be called before
 * build().
 */
package com.welvitix.checkout.coupons_count;

import com.welvitix.common.model.offers.Price;
import com.welvitix.common.model.offers.TicketWebViewParams;
import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.tools.DealsNavigationData;
import com.welvitix.core.tools.GooglePay;
import com.welvitix.core.tools.Sbp;

import dagger.internal.Preconditions;

public final class DaggerCouponsCountComponent {
  private DaggerCouponsCountComponent() {
  }

  public static CouponsCountComponent.Builder builder() {
    return new Builder();
  }

  public static final class CouponsCountComponentImpl implements CouponsCountComponent {
    private final CouponsCountComponentImpl couponsCountComponentImpl = this;

    private final Price price;

    private final TicketWebViewParams ticketWebViewParams;

    private final Boolean isOnlyDiscount;

    private final IUseCaseComponent iUseCaseComponent;

    private final CouponsCountView view;

    private final GooglePay googlePay;

    private final DealsNavigationData dealsNavigationData;

    private final Sbp sbp;

    /**
     * The parameter order differs from the Builder's setter order; build() supplies the arguments
     * in this constructor's order.
     */
    private CouponsCountComponentImpl(IUseCaseComponent iUseCaseComponentParam,
        CouponsCountView viewParam, Price priceParam, TicketWebViewParams ticketWebViewParamsParam,
        Boolean isOnlyDiscountParam, GooglePay googlePayParam, Sbp sbpParam,
        DealsNavigationData dealsNavigationDataParam) {

      this.price = priceParam;
      this.ticketWebViewParams = ticketWebViewParamsParam;
      this.isOnlyDiscount = isOnlyDiscountParam;
      this.iUseCaseComponent = iUseCaseComponentParam;
      this.view = viewParam;
      this.googlePay = googlePayParam;
      this.dealsNavigationData = dealsNavigationDataParam;
      this.sbp = sbpParam;
    }

    @Override
    public CouponsCountPresenter getPresenter() {
      // Each call creates a new presenter. Builder-bound values are passed directly. The logger,
      // use cases, analytics, firebase analytics, feature toggles and push service are fetched
      // again from iUseCaseComponent, and checkNotNullFromComponent throws NullPointerException if
      // any getter returns null. isOnlyDiscount is unboxed here.
      return new CouponsCountPresenter(price, ticketWebViewParams, isOnlyDiscount, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getBookingUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutDataUseCase()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutAndDataUseCase()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getDealOfferUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalytics()), googlePay, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getFirebaseAnalytics()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getFeatureToggleUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getPushService()), dealsNavigationData, sbp);
    }
  }

  public static final class Builder implements CouponsCountComponent.Builder {
    private CouponsCountView view;

    private Price price;

    private TicketWebViewParams ticketWebViewParams;

    /**
     * Null means the setter has not been called yet, which lets build() detect a missing flag. A
     * primitive field would default to false and hide that.
     */
    private Boolean isOnlyDiscount;

    private GooglePay googlePay;

    private Sbp sbp;

    private DealsNavigationData dealsNavigationData;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {
    }

    @Override
    public Builder view(CouponsCountView view) {
      // Setters reject null at once with NullPointerException and return this for chaining.
      // Calling a setter twice keeps the last value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder price(Price price) {
      this.price = Preconditions.checkNotNull(price);
      return this;
    }

    @Override
    public Builder ticketWebViewParams(
        TicketWebViewParams ticketWebViewParams) {
      // This is the only setter without a null check, and build() does not require it. So
      // ticketWebViewParams may be null or never set, and then it reaches the presenter as null.
      this.ticketWebViewParams = ticketWebViewParams;
      return this;
    }

    @Override
    public Builder isOnlyDiscount(boolean isOnlyDiscount) {
      // The primitive argument is autoboxed, so this check can never fail. Its effect is only to
      // make the field non-null, which marks the flag as set.
      this.isOnlyDiscount = Preconditions.checkNotNull(isOnlyDiscount);
      return this;
    }

    @Override
    public Builder googlePay(GooglePay googlePay) {
      this.googlePay = Preconditions.checkNotNull(googlePay);
      return this;
    }

    @Override
    public Builder sbp(Sbp sbp) {
      this.sbp = Preconditions.checkNotNull(sbp);
      return this;
    }

    @Override
    public Builder dealsNavigationData(
        DealsNavigationData dealsNavigationData) {
      this.dealsNavigationData = Preconditions.checkNotNull(dealsNavigationData);
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent useCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(useCaseComponent);
      return this;
    }

    @Override
    public CouponsCountComponent build() {
      // Checks run in this order, and the first unset requirement throws IllegalStateException
      // naming its class. For example, a builder with everything set except sbp fails on the Sbp
      // check. ticketWebViewParams is left out of the list, which makes it optional.
      Preconditions.checkBuilderRequirement(view, CouponsCountView.class);
      Preconditions.checkBuilderRequirement(price, Price.class);
      Preconditions.checkBuilderRequirement(isOnlyDiscount, Boolean.class);
      Preconditions.checkBuilderRequirement(googlePay, GooglePay.class);
      Preconditions.checkBuilderRequirement(sbp, Sbp.class);
      Preconditions.checkBuilderRequirement(dealsNavigationData, DealsNavigationData.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new CouponsCountComponentImpl(iUseCaseComponent, view, price, ticketWebViewParams, isOnlyDiscount, googlePay, sbp, dealsNavigationData);
    }
  }
}
