/*
 * Builds the object graph for the details-info screen. The factory takes a view, router, type,
 * title, description and a use-cases component, rejects any null among them, and stores them in a
 * component instance. Each getPresenter call then builds a new DetailsInfoPresenter from those
 * stored values. It also uses a logger and a Firebase analytics object, both fetched from the
 * use-cases component at that moment.
 */
package com.welvitix.ui.details.info;

import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerDetailsInfoComponent {
    private DaggerDetailsInfoComponent() {
    }

    /**
     * Single entry point; the private constructor above keeps the outer class from being
     * instantiated.
     */
    public static DetailsInfoComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements DetailsInfoComponent.Factory {
        @Override
        public DetailsInfoComponent create(DetailsInfoView view, NavigationRouter router, DetailsInfoType type, String title, String description, UseCasesComponent useCasesComponent) {
            // All six arguments are required. A null one fails here with an exception instead of
            // failing later inside the presenter.
            Preconditions.checkNotNull(view);
            Preconditions.checkNotNull(router);
            Preconditions.checkNotNull(type);
            Preconditions.checkNotNull(title);
            Preconditions.checkNotNull(description);
            Preconditions.checkNotNull(useCasesComponent);
            return new DetailsInfoComponentImpl(useCasesComponent, view, router, type, title, description);
        }
    }

    private static final class DetailsInfoComponentImpl implements DetailsInfoComponent {
        private final UseCasesComponent useCasesComponent;

        private final DetailsInfoComponentImpl detailsInfoComponentImpl = this;

        private final DetailsInfoView view;

        private final NavigationRouter router;

        private final DetailsInfoType type;

        private final String title;

        private final String description;

        private DetailsInfoComponentImpl(UseCasesComponent useCasesComponentParam, DetailsInfoView viewParam, NavigationRouter routerParam, DetailsInfoType typeParam, String titleParam, String descriptionParam) {

            this.view = viewParam;
            this.useCasesComponent = useCasesComponentParam;
            this.title = titleParam;
            this.description = descriptionParam;
            this.type = typeParam;
            this.router = routerParam;
        }

        @Override
        public DetailsInfoPresenter getPresenter() {
            // Nothing is cached, so every call constructs a new presenter.
            // checkNotNullFromComponent throws if the use-cases component returns a null logger or
            // analytics object.
            return new DetailsInfoPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), title, description, type, router, Preconditions.checkNotNullFromComponent(useCasesComponent.getFirebaseAnalytics()));
        }
    }
}
