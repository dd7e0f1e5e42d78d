/*
 * Builds the root screen's component. The builder collects the view, router, use-cases component
 * and screen mapper; each setter rejects null, and build fails if any of the four was never set.
 * The component then makes a fresh RootPresenter on each getPresenter call, assembling a
 * RootPresenterUseCase from thirteen services of UseCasesComponent and taking the presenter's
 * other dependencies from the same source. Every value fetched from UseCasesComponent is
 * null-checked when it is fetched, so a missing binding fails when the presenter is built, not
 * when the component is.
 */
package com.welvitix.ui.root;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import com.welvitix.common.usecase.root.RootPresenterUseCase;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;
import com.welvitix.ui.root.viewmodel.TabScreenMapper;

public final class DaggerRootComponent {
  private DaggerRootComponent() {
  }

  /**
   * The only way in, since the constructor is private.
   */
  public static RootComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements RootComponent.Builder {
    private RootView view;

    private NavigationRouter router;

    private UseCasesComponent useCasesComponent;

    private TabScreenMapper screenMapper;

    @Override
    public Builder view(RootView view) {
      // checkNotNull throws at the setter, so a null never reaches build.
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = checkNotNull(router);
      return this;
    }

    @Override
    public Builder useCasesComponent(UseCasesComponent component) {
      this.useCasesComponent = checkNotNull(component);
      return this;
    }

    @Override
    public Builder screenMapper(TabScreenMapper mapper) {
      this.screenMapper = checkNotNull(mapper);
      return this;
    }

    @Override
    public RootComponent build() {
      // Each check throws IllegalStateException naming the unset class; for example, build without
      // router fails on NavigationRouter.
      checkBuilderRequirement(view, RootView.class);
      checkBuilderRequirement(router, NavigationRouter.class);
      checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
      checkBuilderRequirement(screenMapper, TabScreenMapper.class);
      // Arguments follow the constructor's order, use cases first, not the order of the setters.
      return new RootComponentImpl(useCasesComponent, view, router, screenMapper);
    }
  }

  private static final class RootComponentImpl implements RootComponent {
    private final UseCasesComponent useCasesComponent;

    private final RootView view;

    private final NavigationRouter router;

    private final RootComponentImpl rootComponentImpl = this;

    private RootComponentImpl(UseCasesComponent useCasesComponentParam, RootView viewParam,
        NavigationRouter routerParam, TabScreenMapper screenMapperParam) {
      this.useCasesComponent = useCasesComponentParam;
      this.view = viewParam;
      this.router = routerParam;
    }

    /**
     * A new use case on every call, so two presenters never share one.
     */
    private RootPresenterUseCase rootPresenterUseCase() {
      return new RootPresenterUseCase(checkNotNullFromComponent(useCasesComponent.getLocationUseCases()), checkNotNullFromComponent(useCasesComponent.getUserUseCases()), checkNotNullFromComponent(useCasesComponent.getCategoriesUseCase()), checkNotNullFromComponent(useCasesComponent.getDealOfferUseCases()), checkNotNullFromComponent(useCasesComponent.getSharedObjectsStorage()), checkNotNullFromComponent(useCasesComponent.getFavoritesUseCases()), checkNotNullFromComponent(useCasesComponent.getScreenUseCases()), checkNotNullFromComponent(useCasesComponent.getHistoryFilterUseCases()), checkNotNullFromComponent(useCasesComponent.getSurveyUseCases()), checkNotNullFromComponent(useCasesComponent.getStatisticUseCases()), checkNotNullFromComponent(useCasesComponent.getGeoLocationService()), checkNotNullFromComponent(useCasesComponent.getPushService()), checkNotNullFromComponent(useCasesComponent.getInAppUpdateUseCases()));
    }

    @Override
    public RootPresenter getPresenter() {
      // A new presenter on every call; view and router are the builder's, and the rest come from
      // UseCasesComponent, each checked for null as it is fetched.
      return new RootPresenter(view, checkNotNullFromComponent(useCasesComponent.getLogger()), checkNotNullFromComponent(useCasesComponent.getContext()), router, checkNotNullFromComponent(useCasesComponent.getAnalyticsFacade()), checkNotNullFromComponent(useCasesComponent.getAbMetrics()), rootPresenterUseCase(), checkNotNullFromComponent(useCasesComponent.getAbTesting()), checkNotNullFromComponent(useCasesComponent.getFeatureToggleUseCases()));
    }

    @Override
    public void inject(RootActivity activity) {
    }
  }
}
