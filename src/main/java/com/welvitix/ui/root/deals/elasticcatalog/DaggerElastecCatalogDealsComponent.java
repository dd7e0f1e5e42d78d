/*
 * Builds ElasticCatalogDealsPresenter objects through a Dagger component. A builder collects five
 * required inputs: the view, a Tag, a Screen, a NavigationRouter and a UseCasesComponent. The
 * build step refuses to finish while any of them is missing. The resulting component then
 * assembles a brand-new presenter on each getPresenter call. The four runtime values come straight
 * from the builder, while every service dependency is fetched from the UseCasesComponent at that
 * moment and null-checked. The setters may be called in any order, but all five must be called
 * before build.
 */
package com.welvitix.ui.root.deals.elasticcatalog;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import com.welvitix.common.model.offers.Tag;
import com.welvitix.common.model.root.Screen;
import com.welvitix.common.usecase.dealslist.DealsPresenterUseCases;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;
import com.welvitix.ui.root.deals.presenters.ElasticCatalogDealsPresenter;

public final class DaggerElastecCatalogDealsComponent {
  private DaggerElastecCatalogDealsComponent() {}

  /**
   * Each call returns a separate builder, so two builders never share collected values.
   */
  public static ElastecCatalogDealsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ElastecCatalogDealsComponent.Builder {
    private ElasticCatalogDealsView view;

    private Tag tag;

    private Screen screen;

    private NavigationRouter router;

    private UseCasesComponent useCasesComponent;

    @Override
    public Builder view(ElasticCatalogDealsView view) {
      // checkNotNull throws a NullPointerException here, at the setter, so a null is never stored;
      // the same holds for the other four setters. Calling a setter twice simply keeps the later
      // value.
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder tag(Tag tag) {
      this.tag = checkNotNull(tag);
      return this;
    }

    @Override
    public Builder screen(Screen screen) {
      this.screen = checkNotNull(screen);
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = checkNotNull(router);
      return this;
    }

    @Override
    public Builder useCasesComponent(UseCasesComponent useCasesComponent) {
      this.useCasesComponent = checkNotNull(useCasesComponent);
      return this;
    }

    @Override
    public ElastecCatalogDealsComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class when its field is
      // still null. Because the setters reject null, a null here can only mean that setter was
      // never called.
      checkBuilderRequirement(view, ElasticCatalogDealsView.class);
      checkBuilderRequirement(tag, Tag.class);
      checkBuilderRequirement(screen, Screen.class);
      checkBuilderRequirement(router, NavigationRouter.class);
      checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
      // The constructor takes useCasesComponent first, ahead of view, tag, screen and router, so
      // this argument order differs from the setter order.
      return new ElastecCatalogDealsComponentImpl(useCasesComponent, view, tag, screen, router);
    }
  }

  private static final class ElastecCatalogDealsComponentImpl implements ElastecCatalogDealsComponent {
    private final UseCasesComponent useCasesComponent;

    private final NavigationRouter router;

    private final ElastecCatalogDealsComponentImpl elastecCatalogDealsComponentImpl = this;

    private final ElasticCatalogDealsView view;

    private final Tag tag;

    private final Screen screen;

    private ElastecCatalogDealsComponentImpl(UseCasesComponent useCasesComponent,
        ElasticCatalogDealsView viewParam, Tag tagParam, Screen screenParam,
        NavigationRouter routerParam) {
      this.view = viewParam;
      this.useCasesComponent = useCasesComponent;
      this.tag = tagParam;
      this.screen = screenParam;
      this.router = routerParam;
    }

    /**
     * Creates a new DealsPresenterUseCases on every call from nineteen getters of the
     * UseCasesComponent. checkNotNullFromComponent throws a NullPointerException as soon as any
     * getter returns null, so one missing binding stops the whole presenter from being built.
     */
    private DealsPresenterUseCases dealsPresenterUseCases() {
      return new DealsPresenterUseCases(checkNotNullFromComponent(useCasesComponent.getAbTesting()), checkNotNullFromComponent(useCasesComponent.getBannersUseCases()), checkNotNullFromComponent(useCasesComponent.getCategoriesUseCase()), checkNotNullFromComponent(useCasesComponent.getDealOfferUseCases()), checkNotNullFromComponent(useCasesComponent.getDealsListUseCases()), checkNotNullFromComponent(useCasesComponent.getFavoritesUseCases()), checkNotNullFromComponent(useCasesComponent.getFeatureToggleUseCases()), checkNotNullFromComponent(useCasesComponent.getStatisticUseCases()), checkNotNullFromComponent(useCasesComponent.getGeoLocationService()), checkNotNullFromComponent(useCasesComponent.getHistoryFilterUseCases()), checkNotNullFromComponent(useCasesComponent.getHttpCacheRepository()), checkNotNullFromComponent(useCasesComponent.getLoadFilterUseCases()), checkNotNullFromComponent(useCasesComponent.getLocationUseCases()), checkNotNullFromComponent(useCasesComponent.getSaveFilterUseCases()), checkNotNullFromComponent(useCasesComponent.getSurveyUseCases()), checkNotNullFromComponent(useCasesComponent.getUserUseCases()), checkNotNullFromComponent(useCasesComponent.getValidationUseCases()), checkNotNullFromComponent(useCasesComponent.getLeadFormUseCases()), checkNotNullFromComponent(useCasesComponent.getSortUseCases()));
    }

    /**
     * Nothing is cached, so each call yields a new presenter and a new DealsPresenterUseCases,
     * though the view, tag, screen and router are the same instances on every call. The
     * SaveFilterUseCases and CategoriesUseCase getters are called twice per presenter: once inside
     * dealsPresenterUseCases and once here. The arguments must stay in the exact order of the
     * presenter constructor.
     */
    @Override
    public ElasticCatalogDealsPresenter getPresenter() {
      return new ElasticCatalogDealsPresenter(view, checkNotNullFromComponent(useCasesComponent.getLogger()), tag, screen, router, checkNotNullFromComponent(useCasesComponent.getAnalyticsFacade()), checkNotNullFromComponent(useCasesComponent.getAbMetrics()), dealsPresenterUseCases(), checkNotNullFromComponent(useCasesComponent.getUserBehaviorAnalytics()), checkNotNullFromComponent(useCasesComponent.getAnalytics()), checkNotNullFromComponent(useCasesComponent.getSaveFilterUseCases()), checkNotNullFromComponent(useCasesComponent.getCategoriesUseCase()));
    }
  }
}
