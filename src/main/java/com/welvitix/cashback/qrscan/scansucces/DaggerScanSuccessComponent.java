/*
 * Builds the scan-success screen's presenter. factory().create takes the view, router, feature
 * mediator, a list of recommended deal offers and the use-case component, rejects null for each,
 * and returns a component that holds them. Each getPresenter call then builds a new presenter from
 * those held objects plus the logger, QR-scan use cases, A/B metrics and QR-scan conversion
 * filter, all read from the use-case component at call time.
 */
package com.welvitix.cashback.qrscan.scansucces;

import com.welvitix.common.model.offers.DealOffer;
import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

import java.util.List;

public final class DaggerScanSuccessComponent {
    private DaggerScanSuccessComponent() {}

    public static ScanSuccessComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements ScanSuccessComponent.Factory {
        private Factory() {}

        @Override
        public ScanSuccessComponent create(
                ScanSuccessView view,
                NavigationRouter router,
                FeatureMediator mediator,
                List<? extends DealOffer> recommendations,
                IUseCaseComponent iUseCaseComponent) {
            Preconditions.checkNotNull(view);
            Preconditions.checkNotNull(router);
            Preconditions.checkNotNull(mediator);
            // The list must be non-null but may be empty; the reference is stored as given, so
            // each presenter built later receives that same list object.
            Preconditions.checkNotNull(recommendations);
            Preconditions.checkNotNull(iUseCaseComponent);
            return new ScanSuccessComponentImpl(iUseCaseComponent, view, router, mediator, recommendations);
        }
    }

    public static final class ScanSuccessComponentImpl implements ScanSuccessComponent {
        private final IUseCaseComponent iUseCaseComponent;

        private final ScanSuccessComponentImpl scanSuccessComponentImpl = this;

        private ScanSuccessComponentImpl(
                IUseCaseComponent iUseCaseComponent,ScanSuccessView viewParam,NavigationRouter routerParam,FeatureMediator mediatorParam,List<? extends DealOffer> recommendationsParam) {
            this.view = viewParam;
            this.iUseCaseComponent = iUseCaseComponent;
            this.router = routerParam;
            this.mediator = mediatorParam;
            this.recommendations = recommendationsParam;
        }

        private final ScanSuccessView view;

        private final NavigationRouter router;

        private final FeatureMediator mediator;

        /**
         * The wildcard accepts a list of any DealOffer subtype, for example a list typed to a
         * subclass, but through this reference nothing except null can be added to it.
         */
        private final List<? extends DealOffer> recommendations;

        @Override
        public ScanSuccessPresenter getPresenter() {
            // Arguments go in the order view, logger, router, mediator, recommendations, then the
            // three use-case-component lookups; any lookup that returns null throws here instead
            // of building the presenter.
            return new ScanSuccessPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), router, mediator, recommendations, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getQrScanUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAbMetrics()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getConversionFilterForQrScan()));
        }
    }
}
