/*
 * Builds the receipt store-list presenter. Unlike a one-shot factory, a mutable Builder gathers
 * the view, request codes, router, use-case component and an optional selected category through
 * chained setters. build() then checks that the four required inputs were set and freezes them
 * into a component. Each getPresenter call constructs a new presenter from those inputs plus eight
 * services read from the use-case component at that time, among them a logger, three analytics
 * objects, A/B metrics, and user, cashback and QR-cashback use cases.
 */
package com.welvitix.cashback.receipt;

import com.welvitix.common.model.cashback.ReceiptCategory;
import com.welvitix.core.base.RootRequestCodes;
import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

public final class DaggerReceiptStoreListComponent {
    private DaggerReceiptStoreListComponent() {}

    public static ReceiptStoreListComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each setter stores its value and returns this same builder for chaining. Calling a setter
     * twice keeps only the last value.
     */
    public static final class Builder implements ReceiptStoreListComponent.Builder {
        private ReceiptStoreListView view;

        private RootRequestCodes rootRequestCodes;

        private NavigationRouter router;

        private IUseCaseComponent iUseCaseComponent;

        private ReceiptCategory selectedCategory;

        private Builder() {}

        @Override
        public Builder view(ReceiptStoreListView view) {
            // A null view is rejected at once, so a missing view is reported by build() only when
            // the setter was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder rootRequestCodes(RootRequestCodes rootRequestCodes) {
            this.rootRequestCodes = Preconditions.checkNotNull(rootRequestCodes);
            return this;
        }

        @Override
        public Builder selectedCategory(ReceiptCategory selectedCategory) {
            // This is the only input with no null check, and build() does not require it; leaving
            // it unset or passing null gives the presenter a null selected category.
            this.selectedCategory = selectedCategory;
            return this;
        }

        @Override
        public Builder router(NavigationRouter router) {
            this.router = Preconditions.checkNotNull(router);
            return this;
        }

        @Override
        public Builder useCasesComponent(IUseCaseComponent iUseCaseComponent) {
            this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
            return this;
        }

        @Override
        public ReceiptStoreListComponent build() {
            // Each of the four required inputs must have been set before this point; the first one
            // still null makes build() throw and no component is created.
            Preconditions.checkBuilderRequirement(view, ReceiptStoreListView.class);
            Preconditions.checkBuilderRequirement(rootRequestCodes, RootRequestCodes.class);
            Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
            Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
            // The builder is not cleared afterwards, so calling build() again gives a second
            // component with the values held at that moment.
            return new ReceiptStoreListComponentImpl(iUseCaseComponent, view, rootRequestCodes, selectedCategory, router);
        }
    }

    public static final class ReceiptStoreListComponentImpl implements ReceiptStoreListComponent {
        private final IUseCaseComponent iUseCaseComponent;

        private final ReceiptStoreListComponentImpl receiptStoreListComponentImpl = this;

        private ReceiptStoreListComponentImpl(
                IUseCaseComponent iUseCaseComponent,ReceiptStoreListView viewParam,RootRequestCodes rootRequestCodesParam,ReceiptCategory selectedCategoryParam,NavigationRouter routerParam) {
            this.view = viewParam;
            this.iUseCaseComponent = iUseCaseComponent;
            this.rootRequestCodes = rootRequestCodesParam;
            this.selectedCategory = selectedCategoryParam;
            this.router = routerParam;
        }

        private final ReceiptStoreListView view;

        private final RootRequestCodes rootRequestCodes;

        private final ReceiptCategory selectedCategory;

        private final NavigationRouter router;

        @Override
        public ReceiptStoreListPresenter getPresenter() {
            // Arguments interleave held inputs and component lookups in the presenter's order: the
            // view, then the logger and Firebase analytics, then the request codes, then four
            // component services, then the selected category and router, and last two more
            // component services. Each lookup that returns null throws here.
            return new ReceiptStoreListPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getFirebaseAnalytics()), rootRequestCodes, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getQrCashbackUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAbMetrics()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserUseCases()), selectedCategory, router, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCashbackUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalytics()));
        }
    }
}
