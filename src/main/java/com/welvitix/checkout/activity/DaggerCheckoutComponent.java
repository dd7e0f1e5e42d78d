/*
 * Builds the checkout screen's dependency graph with Dagger. A caller takes a Builder from
 * builder(), supplies the view, navigation, mediator, payment flags and a use-case component, and
 * build() yields a CheckoutComponentImpl. That component keeps the supplied values. Each
 * getPresenter() call assembles a new CheckoutPresenter from them plus the logger, use cases,
 * analytics and conversion filters read from the use-case component. Every setter must be called
 * before build() except offerId, myPurchase, purchaseWithBanksList and ticketWebViewParams, which
 * may be left unset or null.
 */
package com.welvitix.checkout.activity;

import com.welvitix.common.model.offers.TicketWebViewParams;
import com.welvitix.common.model.userorders.MyPurchase;
import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.core.tools.GooglePay;

import dagger.internal.Preconditions;

import java.util.List;

public final class DaggerCheckoutComponent {
  private DaggerCheckoutComponent() {
  }

  /**
   * Each call returns a fresh Builder, so values set on one builder never reach a component built
   * by another.
   */
  public static CheckoutComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order, and calling one again overwrites the earlier value; each
   * returns this for chaining.
   */
  public static final class Builder implements CheckoutComponent.Builder {
    private CheckoutView view;

    private String offerId;

    private GooglePay googlePay;

    private MyPurchase myPurchase;

    /**
     * Boxed so that null means the setter was never called, which build() detects; the setter
     * takes a primitive, so false counts as a set value.
     */
    private Boolean purchaseWithGooglePay;

    private List<String> purchaseWithBanksList;

    private NavigationRouter router;

    private TicketWebViewParams ticketWebViewParams;

    private FeatureMediator mediator;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {
    }

    @Override
    public Builder view(CheckoutView view) {
      // Rejects null at once with NullPointerException rather than waiting for build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder offerId(String offerId) {
      // Optional: stored as given, null included, and build() does not check it.
      this.offerId = offerId;
      return this;
    }

    @Override
    public Builder googlePay(GooglePay googlePay) {
      this.googlePay = Preconditions.checkNotNull(googlePay);
      return this;
    }

    @Override
    public Builder myPurchase(MyPurchase myPurchase) {
      this.myPurchase = myPurchase;
      return this;
    }

    @Override
    public Builder purchaseWithGooglePay(boolean purchaseWithGooglePay) {
      // The primitive argument is autoboxed before the check, so this stores Boolean.TRUE or
      // Boolean.FALSE.
      this.purchaseWithGooglePay = Preconditions.checkNotNull(purchaseWithGooglePay);
      return this;
    }

    @Override
    public Builder purchaseWithBanksList(List<String> purchaseWithBanksList) {
      this.purchaseWithBanksList = purchaseWithBanksList;
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public Builder ticketWebViewParams(TicketWebViewParams ticketWebViewParams) {
      this.ticketWebViewParams = ticketWebViewParams;
      return this;
    }

    @Override
    public Builder mediator(FeatureMediator mediator) {
      this.mediator = Preconditions.checkNotNull(mediator);
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent iUseCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
      return this;
    }

    @Override
    public CheckoutComponent build() {
      // An unset required input makes build() throw IllegalStateException naming the missing type,
      // and the first unset one in this order is reported; for example, a builder with only view
      // set fails on GooglePay.
      Preconditions.checkBuilderRequirement(view, CheckoutView.class);
      Preconditions.checkBuilderRequirement(googlePay, GooglePay.class);
      Preconditions.checkBuilderRequirement(purchaseWithGooglePay, Boolean.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(mediator, FeatureMediator.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      // Argument order must match the CheckoutComponentImpl constructor, which takes the use-case
      // component first.
      return new CheckoutComponentImpl(iUseCaseComponent, view, offerId, googlePay, myPurchase, purchaseWithGooglePay, purchaseWithBanksList, router, ticketWebViewParams, mediator);
    }
  }

  /**
   * Holds the builder's values in final fields; the presenter itself is not cached here.
   */
  public static final class CheckoutComponentImpl implements CheckoutComponent {
    private final CheckoutComponentImpl checkoutComponentImpl = this;

    private final CheckoutView view;

    private final String offerId;

    private final MyPurchase myPurchase;

    private final List<String> purchaseWithBanksList;

    private final NavigationRouter router;

    private final TicketWebViewParams ticketWebViewParams;

    private final FeatureMediator mediator;

    private final Boolean purchaseWithGooglePay;

    private final IUseCaseComponent iUseCaseComponent;

    private CheckoutComponentImpl(IUseCaseComponent iUseCaseComponent, CheckoutView viewParam,
        String offerIdParam, GooglePay googlePayParam, MyPurchase myPurchaseParam,
        Boolean purchaseWithGooglePayParam, List<String> purchaseWithBanksListParam,
        NavigationRouter routerParam, TicketWebViewParams ticketWebViewParamsParam,
        FeatureMediator mediatorParam) {
      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponent;
      this.offerId = offerIdParam;
      this.myPurchase = myPurchaseParam;
      this.router = routerParam;
      this.ticketWebViewParams = ticketWebViewParamsParam;
      this.mediator = mediatorParam;
      this.purchaseWithGooglePay = purchaseWithGooglePayParam;
      this.purchaseWithBanksList = purchaseWithBanksListParam;
    }

    @Override
    public CheckoutPresenter getPresenter() {
      // Creates a new CheckoutPresenter on every call and queries the use-case component afresh
      // for each dependency; if any getter returns null, checkNotNullFromComponent throws
      // NullPointerException instead of passing null on. Arguments are positional, so their order
      // must stay in step with the CheckoutPresenter constructor.
      return new CheckoutPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutDataUseCase()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserBehaviorAnalytics()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAbMetrics()), offerId, myPurchase, router, ticketWebViewParams, mediator, purchaseWithGooglePay, purchaseWithBanksList, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getConversionFilterForDetails()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getConversionFilterForMain()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getConversionFilterForSearch()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getConversionFilterForQrScan()));
    }
  }
}
