/*
 * Builds a FavoritesComponent from a view, a router and a UseCasesComponent, and uses them to make
 * FavoritesPresenter instances. All three must be passed to the builder before build, which fails
 * if any is missing, and each setter also rejects null at once. getPresenter creates a new
 * presenter on every call, taking its other dependencies from the use-cases component and failing
 * if the component returns null for any of them.
 */
package com.welvitix.ui.favorites;

import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerFavoritesComponent {

    /**
     * Not instantiable; components are obtained only through builder().
     */
    private DaggerFavoritesComponent() {
    }

    public static FavoritesComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements FavoritesComponent.Builder {
        private NavigationRouter router;
        private FavoritesView view;
        private UseCasesComponent useCasesComponent;

        @Override
        public Builder view(FavoritesView view) {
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
        public FavoritesComponent build() {
            // The checks run in the order view, router, use-cases, so the first missing one is the
            // one reported.
            Preconditions.checkBuilderRequirement(view, FavoritesView.class);
            Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
            Preconditions.checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
            // The constructor takes the use-cases component first, then the view, then the router,
            // which differs from the order of the setters.
            return new FavoritesComponentImpl(useCasesComponent, view, router);
        }
    }

    private static final class FavoritesComponentImpl implements FavoritesComponent {

        private final UseCasesComponent useCasesComponent;

        private final NavigationRouter router;

        private final FavoritesView view;

        private final FavoritesComponentImpl favoritesComponentImpl = this;

        private FavoritesComponentImpl(UseCasesComponent useCasesComponent, FavoritesView view, NavigationRouter router) {
            this.useCasesComponent = useCasesComponent;
            this.router = router;
            this.view = view;


        }

        @Override
        public FavoritesPresenter getPresenter() {
            // Nothing is cached here: each call builds a new presenter and asks the use-cases
            // component again for every dependency, with the arguments in the presenter
            // constructor's order.
            return new FavoritesPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), router, Preconditions.checkNotNullFromComponent(useCasesComponent.getFirebaseAnalytics()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAbMetrics()), Preconditions.checkNotNullFromComponent(useCasesComponent.getDealsListUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getUserBehaviorAnalytics()), Preconditions.checkNotNullFromComponent(useCasesComponent.getFavoritesPresenterUseCases()));
        }
    }
}
