/*
 * Wires up the deal-sites map screen. A builder collects the view, deal offer, navigation data,
 * selected site id, router and a use-cases component. build checks that every one of these except
 * the site id was set, then creates a component that holds them. Each createPresenter call builds
 * a new DealSitesMapPresenter from those values. It adds the logger, user and purchase use cases,
 * A/B metrics and geolocation service, all obtained from the use-cases component at call time.
 */
package com.welvitix.ui.details.map;

import com.welvitix.common.model.offers.DealOffer;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.core.tools.DealsNavigationData;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerDealSitesMapComponent {
    private DaggerDealSitesMapComponent() {
    }

    public static DealSitesMapComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each setter returns the builder, so calls can be chained in any order before build. Calling
     * a setter twice keeps the last value.
     */
    private static final class Builder implements DealSitesMapComponent.Builder {
        private DealSitesMapView view;

        private DealOffer dealOffer;

        private String selectedSiteId;

        private NavigationRouter router;

        private DealsNavigationData dealsNavigationData;

        private UseCasesComponent useCasesComponent;

        @Override
        public Builder view(DealSitesMapView view) {
            // Rejects null at once, so a bad argument fails at the setter call rather than at
            // build.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder dealOffer(DealOffer dealOffer) {
            this.dealOffer = Preconditions.checkNotNull(dealOffer);
            return this;
        }

        @Override
        public Builder dealsNavigationData(DealsNavigationData dealsNavigationData) {
            this.dealsNavigationData = Preconditions.checkNotNull(dealsNavigationData);
            return this;
        }

        @Override
        public Builder selectedSiteId(String selectedSiteId) {
            // The site id has no null check here or in build, so a null id reaches the presenter
            // unchanged.
            this.selectedSiteId = selectedSiteId;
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
        public DealSitesMapComponent build() {
            // A required field that was never set throws an exception naming the missing type.
            // selectedSiteId is not among these checks.
            Preconditions.checkBuilderRequirement(view, DealSitesMapView.class);
            Preconditions.checkBuilderRequirement(dealOffer, DealOffer.class);
            Preconditions.checkBuilderRequirement(dealsNavigationData, DealsNavigationData.class);
            Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
            Preconditions.checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
            return new DealSitesMapComponentImpl(useCasesComponent, view, dealOffer, dealsNavigationData, selectedSiteId, router);
        }
    }

    private static final class DealSitesMapComponentImpl implements DealSitesMapComponent {
        private final UseCasesComponent useCasesComponent;

        private final DealSitesMapComponentImpl dealSitesMapComponentImpl = this;

        private final DealSitesMapView view;

        private final DealOffer dealOffer;

        private final String selectedSiteId;

        private final NavigationRouter router;

        private final DealsNavigationData dealsNavigationData;

        private DealSitesMapComponentImpl(UseCasesComponent useCasesComponentParam, DealSitesMapView viewParam, DealOffer dealOfferParam, DealsNavigationData dealsNavigationDataParam, String selectedSiteIdParam, NavigationRouter routerParam) {

            this.view = viewParam;
            this.useCasesComponent = useCasesComponentParam;
            this.dealOffer = dealOfferParam;
            this.selectedSiteId = selectedSiteIdParam;
            this.router = routerParam;
            this.dealsNavigationData = dealsNavigationDataParam;
        }

        @Override
        public DealSitesMapPresenter createPresenter() {
            // The use-cases component is queried on every call, and each of the five values it
            // returns must be non-null or the call throws. The argument order must match the
            // presenter constructor exactly.
            return new DealSitesMapPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), dealOffer, selectedSiteId, router, Preconditions.checkNotNullFromComponent(useCasesComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAbMetrics()), Preconditions.checkNotNullFromComponent(useCasesComponent.getPurchasesUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getGeoLocationService()), dealsNavigationData);
        }
    }
}
