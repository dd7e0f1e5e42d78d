/*
 * Builds the object graph for the deals search screen: the static factory() hands out a Factory
 * whose create method null-checks the screen inputs and stores them, with a UseCasesComponent, in
 * a component object. Calling getPresenter on that component assembles a DealsSearchPresenter from
 * the stored inputs plus collaborators fetched from the UseCasesComponent, so create has to run
 * before any presenter can be obtained.
 */
package com.welvitix.ui.search;

import com.welvitix.common.model.root.Screen;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerDealsSearchComponent {
  /**
   * Private, so the class is reached only through the static factory() method.
   */
  private DaggerDealsSearchComponent() {
  }

  /**
   * Returns a new stateless Factory on each call; the per-screen values are supplied later, to
   * create.
   */
  public static DealsSearchComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements DealsSearchComponent.Factory {
    @Override
    public DealsSearchComponent create(DealsSearchView view, String query, String categoryId,
        String categorySlug, Screen currentScreen, NavigationRouter router,
        UseCasesComponent useCasesComponent) {
      // view, query, currentScreen, router and useCasesComponent fail fast here with a
      // NullPointerException, while categoryId and categorySlug are not checked and may reach the
      // presenter as null.
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(query);
      Preconditions.checkNotNull(currentScreen);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(useCasesComponent);
      return new DealsSearchComponentImpl(useCasesComponent, view, query, categoryId, categorySlug, currentScreen, router);
    }
  }

  private static final class DealsSearchComponentImpl implements DealsSearchComponent {
    private final String query;

    private final String categoryId;

    private final String categorySlug;

    private final Screen currentScreen;

    private final NavigationRouter router;

    private final UseCasesComponent useCasesComponent;

    private final DealsSearchView view;

    private final DealsSearchComponentImpl dealsSearchComponentImpl = this;

    private DealsSearchComponentImpl(UseCasesComponent useCasesComponent, DealsSearchView viewParam,
        String queryParam, String categoryIdParam, String categorySlugParam, Screen currentScreenParam,
        NavigationRouter routerParam) {


      this.view = viewParam;
      this.useCasesComponent = useCasesComponent;
      this.query = queryParam;
      this.categoryId = categoryIdParam;
      this.categorySlug = categorySlugParam;
      this.currentScreen = currentScreenParam;
      this.router = routerParam;
    }

    /**
     * Each call builds a new presenter and asks useCasesComponent for its ten collaborators again;
     * checkNotNullFromComponent throws a NullPointerException if the component returns null for
     * any of them.
     */
    @Override
    public DealsSearchPresenter getPresenter() {
      return new DealsSearchPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), query, categoryId, categorySlug, currentScreen, router, Preconditions.checkNotNullFromComponent(useCasesComponent.getAbTesting()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(useCasesComponent.getFirebaseAnalytics()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAbMetrics()), Preconditions.checkNotNullFromComponent(useCasesComponent.getConversionFilterForSearch()), Preconditions.checkNotNullFromComponent(useCasesComponent.getUserBehaviorAnalytics()), Preconditions.checkNotNullFromComponent(useCasesComponent.getFeatureToggleUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getDealsSearchPresenterUseCases()));
    }
  }
}
