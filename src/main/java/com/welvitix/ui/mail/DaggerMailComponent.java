/*
 * Assembles the mail screen graph. builder() returns a Builder that takes a price, a deal offer, a
 * view, a router and a UseCasesComponent, and build() passes them to MailComponentImpl, which
 * creates MailPresenter instances on request. view, router and useCasesComponent are mandatory and
 * null-checked. price and dealOffer are optional: they may be left unset or set to null, and then
 * reach the presenter as null. The logger, purchase use cases and validation use cases come from
 * the UseCasesComponent on each getPresenter() call.
 */
package com.welvitix.ui.mail;

import com.welvitix.common.model.offers.DealOffer;
import com.welvitix.common.model.offers.Price;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerMailComponent {
  private DaggerMailComponent() {}

  public static MailComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MailComponent.Builder {
    private Price price;

    private DealOffer dealOffer;

    private MailView view;

    private NavigationRouter router;

    private UseCasesComponent useCasesComponent;

    @Override
    public Builder price(Price price) {
      // Unlike view and router, there is no null check here, so null is accepted and stored as is.
      this.price = price;
      return this;
    }

    @Override
    public Builder dealOffer(DealOffer dealOffer) {
      this.dealOffer = dealOffer;
      return this;
    }

    @Override
    public Builder view(MailView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public Builder useCasesComponent(UseCasesComponent useCasesComponent) {
      this.useCasesComponent = Preconditions.checkNotNull(useCasesComponent);
      return this;
    }

    @Override
    public MailComponent build() {
      // Only the three mandatory inputs are verified, so a missing price or dealOffer does not
      // stop build().
      Preconditions.checkBuilderRequirement(view, MailView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
      return new MailComponentImpl(useCasesComponent, price, dealOffer, view, router);
    }
  }

  private static final class MailComponentImpl implements MailComponent {
    private final MailComponentImpl mailComponentImpl = this;

    private final UseCasesComponent useCasesComponent;

    private final Price price;

    private final DealOffer dealOffer;

    private final MailView view;

    private final NavigationRouter router;

    private MailComponentImpl(UseCasesComponent useCasesComponentParam, Price priceParam,
        DealOffer dealOfferParam, MailView viewParam, NavigationRouter routerParam) {
      this.view = viewParam;
      this.useCasesComponent = useCasesComponentParam;
      this.price = priceParam;
      this.dealOffer = dealOfferParam;
      this.router = routerParam;
    }

    @Override
    public MailPresenter getPresenter() {
      // Builds a new presenter per call in the order view, logger, price, dealOffer, router,
      // purchase use cases, validation use cases. Only the values taken from UseCasesComponent go
      // through checkNotNullFromComponent.
      return new MailPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), price, dealOffer, router, Preconditions.checkNotNullFromComponent(useCasesComponent.getPurchasesUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getValidationUseCases()));
    }
  }
}
