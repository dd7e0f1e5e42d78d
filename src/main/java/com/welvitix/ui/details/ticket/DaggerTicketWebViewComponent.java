/*
 * Wires the ticket web view screen to its Dagger dependencies. The builder collects three required
 * objects (view, router, use-case component) and six optional deal and location values, and
 * `build()` turns them into an immutable component. `getPresenter()` then combines the stored
 * values with the logger, context and two checkout use cases read from the use-case component to
 * construct a `TicketWebViewPresenter`. The builder setters must all run before `build()`, and the
 * component keeps no other state.
 */
package com.welvitix.ui.details.ticket;

import com.welvitix.common.model.offers.DealPrices;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerTicketWebViewComponent {
  /**
   * The private constructor means `builder()` is the only way in.
   */
  private DaggerTicketWebViewComponent() {
  }

  /**
   * Returns a fresh builder on each call, so separate builds share no state.
   */
  public static TicketWebViewComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements TicketWebViewComponent.Builder {
    private UseCasesComponent useCasesComponent;

    /**
     * None of the six deal and location fields is checked, so any one left unset reaches the
     * presenter as null.
     */
    private String dealOfferId;

    private DealPrices dealOfferPrices;

    private String dealOfferPromocode;

    private String ticketSystemId;

    private String activityId;

    private String yandexCityId;

    private TicketWebViewView view;

    private NavigationRouter router;

    @Override
    public Builder dealOfferId(String dealOfferId) {
      this.dealOfferId = dealOfferId;
      return this;
    }

    @Override
    public Builder dealOfferPrices(DealPrices dealOfferPrices) {
      this.dealOfferPrices = dealOfferPrices;
      return this;
    }

    @Override
    public Builder dealOfferPromocode(String dealOfferPromocode) {
      this.dealOfferPromocode = dealOfferPromocode;
      return this;
    }

    @Override
    public Builder ticketSystemId(String ticketSystemId) {
      this.ticketSystemId = ticketSystemId;
      return this;
    }

    @Override
    public Builder activityId(String activityId) {
      this.activityId = activityId;
      return this;
    }

    @Override
    public Builder yandexCityId(String yandexCityId) {
      this.yandexCityId = yandexCityId;
      return this;
    }

    @Override
    public Builder view(TicketWebViewView view) {
      // `checkNotNull` throws a NullPointerException right here on a null view, so the error
      // points at the setter call rather than at `build()`.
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
    public TicketWebViewComponent build() {
      // Each `checkBuilderRequirement` throws IllegalStateException when its setter was never
      // called. Only these three values are enforced.
      Preconditions.checkBuilderRequirement(view, TicketWebViewView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
      return new TicketWebViewComponentImpl(useCasesComponent, dealOfferId, dealOfferPrices, dealOfferPromocode, ticketSystemId, activityId, yandexCityId, view, router);
    }
  }

  private static final class TicketWebViewComponentImpl implements TicketWebViewComponent {
    private final UseCasesComponent useCasesComponent;

    private final TicketWebViewComponentImpl ticketWebViewComponentImpl = this;

    private final String dealOfferId;

    private final DealPrices dealOfferPrices;

    private final String dealOfferPromocode;

    private final String ticketSystemId;

    private final String activityId;

    private final String yandexCityId;

    private final TicketWebViewView view;

    private final NavigationRouter router;

    /**
     * Takes values the builder has already validated, so it only assigns them.
     */
    private TicketWebViewComponentImpl(UseCasesComponent useCasesComponentParam, String dealOfferIdParam, DealPrices dealOfferPricesParam, String dealOfferPromocodeParam, String ticketSystemIdParam, String activityIdParam, String yandexCityIdParam, TicketWebViewView viewParam, NavigationRouter routerParam) {
      this.useCasesComponent = useCasesComponentParam;
      this.view = viewParam;
      this.router = routerParam;
      this.dealOfferId = dealOfferIdParam;
      this.dealOfferPrices = dealOfferPricesParam;
      this.dealOfferPromocode = dealOfferPromocodeParam;
      this.ticketSystemId = ticketSystemIdParam;
      this.activityId = activityIdParam;
      this.yandexCityId = yandexCityIdParam;
    }

    @Override
    public TicketWebViewPresenter getPresenter() {
      // Builds a new presenter on each call without caching, so two calls give two presenters
      // sharing one view and router. `checkNotNullFromComponent` throws if the use-case component
      // returns null for the logger, context or either checkout use case.
      return new TicketWebViewPresenter(Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), view, Preconditions.checkNotNullFromComponent(useCasesComponent.getContext()), router, Preconditions.checkNotNullFromComponent(useCasesComponent.getCheckoutUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getCheckoutDataUseCase()), dealOfferId, dealOfferPrices, dealOfferPromocode, ticketSystemId, activityId, yandexCityId);
    }
  }
}
