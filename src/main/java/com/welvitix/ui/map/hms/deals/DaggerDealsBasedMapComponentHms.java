/*
 * Builds the object graph for the deals-based map screen. The static builder() returns a Builder
 * that collects four inputs: a view, a deal offer list, a navigation router and a
 * UseCasesComponent. Each setter rejects null at once, and build() checks that all four were
 * supplied. The resulting component creates a new DealsBasedMapPresenterHms on every
 * getPresenter() call. It pulls the logger, context, analytics and A/B testing objects from the
 * UseCasesComponent and assembles a BaseMapPresenterUseCases from six more of its accessors,
 * caching nothing.
 */
package com.welvitix.ui.map.hms.deals;

import com.welvitix.common.model.offers.DealOffer;
import com.welvitix.common.usecase.map.BaseMapPresenterUseCases;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;
import com.welvitix.ui.map.hms.base.BaseMapViewHms;

import dagger.internal.Preconditions;

import java.util.List;

public final class DaggerDealsBasedMapComponentHms {
    /**
     * Only the static builder() entry point is meant to be used, so instantiation is blocked.
     */
    private DaggerDealsBasedMapComponentHms() {
    }

    public static DealsBasedMapComponentHms.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements DealsBasedMapComponentHms.Builder {
        private List<? extends DealOffer> dealOffers;

        private NavigationRouter router;

        private UseCasesComponent useCasesComponent;

        private BaseMapViewHms view;

        @Override
        public Builder view(BaseMapViewHms view) {
            // checkNotNull throws NullPointerException at set time, so a null input fails here
            // rather than later inside build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder dealOffers(List<? extends DealOffer> dealOffers) {
            this.dealOffers = Preconditions.checkNotNull(dealOffers);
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
        public DealsBasedMapComponentHms build() {
            // checkBuilderRequirement throws IllegalStateException if a setter was never called.
            // The checks run in this order, so if both router and view are missing, the view is
            // reported.
            Preconditions.checkBuilderRequirement(view, BaseMapViewHms.class);
            Preconditions.checkBuilderRequirement(dealOffers, List.class);
            Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
            Preconditions.checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
            // The constructor takes useCasesComponent first, unlike the setter order.
            return new DealsBasedMapComponentHmsImpl(useCasesComponent, view, dealOffers, router);
        }
    }

    private static final class DealsBasedMapComponentHmsImpl implements DealsBasedMapComponentHms {
        private final DealsBasedMapComponentHmsImpl dealsBasedMapComponentHmsImpl = this;

        private final BaseMapViewHms view;

        private final UseCasesComponent useCasesComponent;

        private final NavigationRouter router;

        private final List<? extends DealOffer> dealOffers;

        private DealsBasedMapComponentHmsImpl(
                UseCasesComponent useCasesComponent,
                BaseMapViewHms view,
                List<? extends DealOffer> dealOffersParam,
                NavigationRouter routerParam) {
            this.view = view;
            this.useCasesComponent = useCasesComponent;
            this.router = routerParam;
            this.dealOffers = dealOffersParam;

        }

        /**
         * A new bundle is built on each call. checkNotNullFromComponent throws if a
         * UseCasesComponent accessor returns null, so a misconfigured component fails when a
         * presenter is requested, not at build().
         */
        private BaseMapPresenterUseCases baseMapPresenterUseCases() {
            return new BaseMapPresenterUseCases(Preconditions.checkNotNullFromComponent(useCasesComponent.getLocationUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getFavoritesUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getFeatureToggleUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getGeoLocationService()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAbTesting()));
        }

        @Override
        public DealsBasedMapPresenterHms getPresenter() {
            // Each call yields a separate presenter with fresh use cases. The view, router and
            // offer list are the single instances passed to the builder, shared by every
            // presenter. getAbTesting() is read here and again inside baseMapPresenterUseCases().
            return new DealsBasedMapPresenterHms(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), Preconditions.checkNotNullFromComponent(useCasesComponent.getContext()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(useCasesComponent.getFirebaseAnalytics()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAbTesting()), router, dealOffers, baseMapPresenterUseCases());
        }
    }
}
