/*
 * Implements DealsComponent. A builder collects the bound values, checks the required ones, and
 * hands them to DealsComponentImpl, which builds presenters on request. Both presenters receive
 * the view, category, categoryPath and router as bound. Every other dependency is read from
 * UseCasesComponent at the moment a presenter is built. Nothing is stored between calls, so each
 * getter returns a new presenter with its own DealsPresenterUseCases.
 */
package com.welvitix.ui.root.deals;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import com.welvitix.common.model.category.Category;
import com.welvitix.common.usecase.dealslist.DealsPresenterUseCases;
import com.welvitix.core.customization.Customization;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;
import com.welvitix.ui.root.deals.presenters.HotelsAndToursPresenter;
import com.welvitix.ui.root.deals.presenters.ServiceDealsPresenter;

/**
 * Cannot be instantiated; builder() is the only entry point.
 */
public final class DaggerDealsComponent {
  private DaggerDealsComponent() {
  }

  public static DealsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * view, router, customization and useCasesComponent reject null at once through checkNotNull.
   * category and categoryPath accept null.
   */
  private static final class Builder implements DealsComponent.Builder {
    private DealsView view;

    private Category category;

    private String categoryPath;

    private NavigationRouter router;

    private Customization customization;

    private UseCasesComponent useCasesComponent;

    @Override
    public Builder view(DealsView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder category(Category category) {
      // Null is allowed here because the builder method declares Category?.
      this.category = category;
      return this;
    }

    @Override
    public Builder categoryPath(String categoryPath) {
      this.categoryPath = categoryPath;
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = checkNotNull(router);
      return this;
    }

    @Override
    public Builder customization(Customization customization) {
      this.customization = checkNotNull(customization);
      return this;
    }

    @Override
    public Builder useCasesComponent(UseCasesComponent useCasesComponent) {
      this.useCasesComponent = checkNotNull(useCasesComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class if a required setter was never called.
     * category and categoryPath are not checked and may stay null.
     */
    @Override
    public DealsComponent build() {
      checkBuilderRequirement(view, DealsView.class);
      checkBuilderRequirement(router, NavigationRouter.class);
      checkBuilderRequirement(customization, Customization.class);
      checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
      return new DealsComponentImpl(useCasesComponent, view, category, categoryPath, router, customization);
    }
  }

  /**
   * Holds the bound values for the component's lifetime and pulls the rest from useCasesComponent
   * on each request.
   */
  private static final class DealsComponentImpl implements DealsComponent {
    private final UseCasesComponent useCasesComponent;

    private final DealsView view;

    private final Category category;

    private final String categoryPath;

    private final NavigationRouter router;

    private final DealsComponentImpl dealsComponentImpl = this;

    private DealsComponentImpl(UseCasesComponent useCasesComponentParam, DealsView viewParam,
        Category categoryParam, String categoryPathParam, NavigationRouter routerParam,
        Customization customizationParam) {
      this.useCasesComponent = useCasesComponentParam;
      this.view = viewParam;
      this.category = categoryParam;
      this.categoryPath = categoryPathParam;
      this.router = routerParam;
    }

    /**
     * Assembles a new DealsPresenterUseCases from nineteen UseCasesComponent getters.
     * checkNotNullFromComponent throws NullPointerException if any getter returns null.
     */
    private DealsPresenterUseCases dealsPresenterUseCases() {
      return new DealsPresenterUseCases(checkNotNullFromComponent(useCasesComponent.getAbTesting()), checkNotNullFromComponent(useCasesComponent.getBannersUseCases()), checkNotNullFromComponent(useCasesComponent.getCategoriesUseCase()), checkNotNullFromComponent(useCasesComponent.getDealOfferUseCases()), checkNotNullFromComponent(useCasesComponent.getDealsListUseCases()), checkNotNullFromComponent(useCasesComponent.getFavoritesUseCases()), checkNotNullFromComponent(useCasesComponent.getFeatureToggleUseCases()), checkNotNullFromComponent(useCasesComponent.getStatisticUseCases()), checkNotNullFromComponent(useCasesComponent.getGeoLocationService()), checkNotNullFromComponent(useCasesComponent.getHistoryFilterUseCases()), checkNotNullFromComponent(useCasesComponent.getHttpCacheRepository()), checkNotNullFromComponent(useCasesComponent.getLoadFilterUseCases()), checkNotNullFromComponent(useCasesComponent.getLocationUseCases()), checkNotNullFromComponent(useCasesComponent.getSaveFilterUseCases()), checkNotNullFromComponent(useCasesComponent.getSurveyUseCases()), checkNotNullFromComponent(useCasesComponent.getUserUseCases()), checkNotNullFromComponent(useCasesComponent.getValidationUseCases()), checkNotNullFromComponent(useCasesComponent.getLeadFormUseCases()), checkNotNullFromComponent(useCasesComponent.getSortUseCases()));
    }

    /**
     * Builds a new services presenter on each call. The arguments follow ServiceDealsPresenter's
     * constructor order, with categoriesUseCase before abTesting.
     */
    @Override
    public ServiceDealsPresenter getServicePresenter() {
      return new ServiceDealsPresenter(view, checkNotNullFromComponent(useCasesComponent.getLogger()), category, categoryPath, checkNotNullFromComponent(useCasesComponent.getContext()), router, checkNotNullFromComponent(useCasesComponent.getAnalyticsFacade()), checkNotNullFromComponent(useCasesComponent.getAbMetrics()), dealsPresenterUseCases(), checkNotNullFromComponent(useCasesComponent.getAnalytics()), checkNotNullFromComponent(useCasesComponent.getCategoriesUseCase()), checkNotNullFromComponent(useCasesComponent.getAbTesting()), checkNotNullFromComponent(useCasesComponent.getFirebaseAnalytics()), checkNotNullFromComponent(useCasesComponent.getOnboardingUseCase()), checkNotNullFromComponent(useCasesComponent.getUserBehaviorAnalytics()));
    }

    /**
     * Same inputs as the services presenter, but in the hotels presenter's own order, with
     * categoriesUseCase last.
     */
    @Override
    public HotelsAndToursPresenter getHotelsPresenter() {
      return new HotelsAndToursPresenter(view, checkNotNullFromComponent(useCasesComponent.getLogger()), category, categoryPath, checkNotNullFromComponent(useCasesComponent.getContext()), router, checkNotNullFromComponent(useCasesComponent.getAnalyticsFacade()), checkNotNullFromComponent(useCasesComponent.getAbMetrics()), dealsPresenterUseCases(), checkNotNullFromComponent(useCasesComponent.getAnalytics()), checkNotNullFromComponent(useCasesComponent.getAbTesting()), checkNotNullFromComponent(useCasesComponent.getFirebaseAnalytics()), checkNotNullFromComponent(useCasesComponent.getOnboardingUseCase()), checkNotNullFromComponent(useCasesComponent.getUserBehaviorAnalytics()), checkNotNullFromComponent(useCasesComponent.getCategoriesUseCase()));
    }
  }
}
