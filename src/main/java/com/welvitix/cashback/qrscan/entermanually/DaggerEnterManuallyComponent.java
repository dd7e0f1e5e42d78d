/*
 * Builds the manual-entry screen's presenter from a view, a navigation router and a shared
 * use-case component. Callers get a Factory from factory() and call create once with all three
 * objects, then ask the returned component for presenters. Each getPresenter call builds a new
 * presenter, taking the logger, context, QR-scan use cases and analytics facade from the use-case
 * component at that moment.
 */
package com.welvitix.cashback.qrscan.entermanually;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

public final class DaggerEnterManuallyComponent {
    private DaggerEnterManuallyComponent() {}

    public static EnterManuallyComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements EnterManuallyComponent.Factory {
        private Factory() {}

        @Override
        public EnterManuallyComponent create(
                EnterManuallyView view,
                NavigationRouter router,
                IUseCaseComponent iUseCaseComponent) {
            // All three arguments are checked before the component exists, so a null fails here at
            // creation rather than later inside getPresenter.
            Preconditions.checkNotNull(view);
            Preconditions.checkNotNull(router);
            Preconditions.checkNotNull(iUseCaseComponent);
            return new EnterManuallyComponentImpl(iUseCaseComponent, view, router);
        }
    }

    public static final class EnterManuallyComponentImpl implements EnterManuallyComponent {
        private final IUseCaseComponent iUseCaseComponent;

        private final EnterManuallyComponentImpl enterManuallyComponentImpl = this;

        private EnterManuallyComponentImpl(
                IUseCaseComponent iUseCaseComponent,EnterManuallyView viewParam,NavigationRouter routerParam) {
            this.view = viewParam;
            this.iUseCaseComponent = iUseCaseComponent;
            this.router = routerParam;
        }

        private final EnterManuallyView view;

        private final NavigationRouter router;

        @Override
        public EnterManuallyPresenter getPresenter() {
            // Nothing is cached, so two calls return two distinct presenters sharing one view and
            // router; checkNotNullFromComponent throws if the use-case component returns null for
            // any dependency.
            return new EnterManuallyPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getContext()), router, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getQrScanUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()));
        }
    }
}
