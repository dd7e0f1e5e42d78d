/*
 * Hand-wired Dagger component for the settings screen. factory() returns a Factory whose create
 * rejects null inputs and stores them in a SettingsComponentImpl. Each getPresenter call then
 * builds a new SettingsPresenter from those inputs plus values read from the use-case component.
 * Those values are read when getPresenter runs, not when create runs.
 */
package com.welvitix.settings;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.data.usecase.ServerConfigUseCase;

import dagger.internal.Preconditions;

public final class DaggerSettingsComponent {

    private DaggerSettingsComponent() {
    }

    public static SettingsComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements SettingsComponent.Factory {
        private Factory() {
        }

        @Override
        public SettingsComponent create(SettingsView view, NavigationRouter router, FeatureMediator mediator, ServerConfigUseCase serverConfigUseCase, IUseCaseComponent iUseCaseComponent) {
            // All five arguments are checked before construction, so a null fails at create rather
            // than later inside getPresenter.
            Preconditions.checkNotNull(view);
            Preconditions.checkNotNull(router);
            Preconditions.checkNotNull(mediator);
            Preconditions.checkNotNull(serverConfigUseCase);
            Preconditions.checkNotNull(iUseCaseComponent);
            // The constructor takes the use-case component first, unlike create's parameter order;
            // the other arguments keep their order.
            return new SettingsComponentImpl(iUseCaseComponent, view, router, mediator, serverConfigUseCase);
        }
    }

    public static final class SettingsComponentImpl implements SettingsComponent {
        private final SettingsComponentImpl settingsComponentImpl = this;

        private final IUseCaseComponent iUseCaseComponent;

        private final SettingsView view;

        private final NavigationRouter router;

        private final FeatureMediator featureMediator;

        private final ServerConfigUseCase serverConfigUseCase;

        public SettingsComponentImpl(IUseCaseComponent iUseCaseComponent, SettingsView view, NavigationRouter router, FeatureMediator featureMediator, ServerConfigUseCase serverConfigUseCase) {
            this.view = view;
            this.iUseCaseComponent = iUseCaseComponent;
            this.router = router;
            this.featureMediator = featureMediator;
            this.serverConfigUseCase = serverConfigUseCase;
        }

        @Override
        public SettingsPresenter getPresenter() {
            // Nothing is cached, so each call returns a new presenter. Each object fetched from
            // the use-case component goes through checkNotNullFromComponent, which throws if the
            // component method returned null. The build version code and the develop and debug
            // flags are passed without that check.
            return new SettingsPresenter(
                    view,
                    Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()),
                    Preconditions.checkNotNullFromComponent(iUseCaseComponent.getContext()),
                    router,
                    featureMediator,
                    Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()),
                    Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAbTesting()),
                    Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAbMetrics()),
                    Preconditions.checkNotNullFromComponent(iUseCaseComponent.getFirebaseAnalytics()),
                    Preconditions.checkNotNullFromComponent(iUseCaseComponent.getPushService()),
                    Preconditions.checkNotNullFromComponent(iUseCaseComponent.getHttpCacheRepository()),
                    Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserUseCases()),
                    Preconditions.checkNotNullFromComponent(iUseCaseComponent.getFeatureToggleUseCases()),
                    serverConfigUseCase,
                    Preconditions.checkNotNullFromComponent(iUseCaseComponent.getBuildVersionName()),
                    iUseCaseComponent.getBuildVersionCode(),
                    iUseCaseComponent.isDevelop(),
                    iUseCaseComponent.isDebug()
            );
        }
    }
}
