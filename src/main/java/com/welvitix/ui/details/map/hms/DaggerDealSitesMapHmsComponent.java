/*
 * Builds the dependencies for the deal-sites map screen and turns them into a
 * DealSitesMapHmsPresenter. A caller sets the view, deal offer, navigation data, router, use-case
 * component and an optional selected site id on the builder. build() then checks that the required
 * values are present and returns a component holding them. Each call to createPresenter()
 * constructs a new presenter from those stored values, plus the logger, user, A/B metrics,
 * purchase and geolocation services taken from UseCasesComponent at that moment.
 */
package com.welvitix.ui.details.map.hms;

import com.welvitix.common.model.offers.DealOffer;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.core.tools.DealsNavigationData;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerDealSitesMapHmsComponent {
  /**
   * Private, so the static builder() method is the only way in.
   */
  private DaggerDealSitesMapHmsComponent() {
  }

  /**
   * Returns a fresh builder on each call, so values set on one builder never reach another.
   */
  public static DealSitesMapHmsComponent.Builder builder() {
    return new Builder();
  }

  private static final class DealSitesMapHmsComponentImpl implements DealSitesMapHmsComponent {
    private final DealSitesMapHmsComponentImpl dealSitesMapHmsComponentImpl = this;

    private final DealSitesMapHmsView view;

    private final UseCasesComponent useCasesComponent;

    private final DealOffer dealOffer;

    /**
     * May be null: its setter has no null check and build() does not require it, so the presenter
     * can receive null here.
     */
    private final String selectedSiteId;

    private final NavigationRouter router;

    private final DealsNavigationData dealsNavigationData;

    /**
     * The parameter order differs from the builder's setters, and build() passes arguments by
     * position, so reordering here means changing that call to match.
     */
    private DealSitesMapHmsComponentImpl(UseCasesComponent useCasesComponentParam,
        DealSitesMapHmsView viewParam, DealOffer dealOfferParam,
        DealsNavigationData dealsNavigationDataParam, String selectedSiteIdParam,
        NavigationRouter routerParam) {
      this.view = viewParam;
      this.useCasesComponent = useCasesComponentParam;
      this.dealOffer = dealOfferParam;
      this.selectedSiteId = selectedSiteIdParam;
      this.router = routerParam;
      this.dealsNavigationData = dealsNavigationDataParam;

    }

    @Override
    public DealSitesMapHmsPresenter createPresenter() {
      // Each use-case dependency is read from UseCasesComponent on every call.
      // checkNotNullFromComponent throws NullPointerException if a provision method returns null.
      // The argument order must match the presenter constructor.
      return new DealSitesMapHmsPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), dealOffer, selectedSiteId, router, Preconditions.checkNotNullFromComponent(useCasesComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAbMetrics()), Preconditions.checkNotNullFromComponent(useCasesComponent.getPurchasesUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getGeoLocationService()), dealsNavigationData);
    }
  }

  /**
   * Setters may be called in any order and more than once; the last value wins.
   */
  private static final class Builder implements DealSitesMapHmsComponent.Builder {
    private DealOffer dealOffer;

    private DealsNavigationData dealsNavigationData;

    private String selectedSiteId;

    private NavigationRouter router;

    private UseCasesComponent useCasesComponent;

    private DealSitesMapHmsView view;

    @Override
    public Builder view(DealSitesMapHmsView viewParam) {
      // Required setters reject null at once through checkNotNull, so the failure points at the
      // caller that passed it rather than at build().
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public Builder dealOffer(DealOffer dealOfferParam) {
      this.dealOffer = Preconditions.checkNotNull(dealOfferParam);
      return this;
    }

    @Override
    public Builder dealsNavigationData(DealsNavigationData dealsNavigationDataParam) {
      this.dealsNavigationData = Preconditions.checkNotNull(dealsNavigationDataParam);
      return this;
    }

    @Override
    public Builder selectedSiteId(String selectedSiteIdParam) {
      // The only setter without a null check; passing null clears an earlier value.
      this.selectedSiteId = selectedSiteIdParam;
      return this;
    }

    @Override
    public Builder router(NavigationRouter routerParam) {
      this.router = Preconditions.checkNotNull(routerParam);
      return this;
    }

    @Override
    public Builder useCasesComponent(UseCasesComponent useCasesComponentParam) {
      this.useCasesComponent = Preconditions.checkNotNull(useCasesComponentParam);
      return this;
    }

    @Override
    public DealSitesMapHmsComponent build() {
      // Each check throws IllegalStateException naming the type if its setter was never called.
      // selectedSiteId is not among these checks.
      Preconditions.checkBuilderRequirement(view, DealSitesMapHmsView.class);
      Preconditions.checkBuilderRequirement(dealOffer, DealOffer.class);
      Preconditions.checkBuilderRequirement(dealsNavigationData, DealsNavigationData.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
      return new DealSitesMapHmsComponentImpl(useCasesComponent, view, dealOffer, dealsNavigationData, selectedSiteId, router);
    }
  }
}
