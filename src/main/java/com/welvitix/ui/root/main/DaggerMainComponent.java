/*
 * Builds the main screen's presenter from four inputs supplied by the caller. factory() returns a
 * Factory whose create rejects any null input and keeps the view, router and use-case component in
 * a MainComponentImpl. Each getPresenter call then makes a new MainPresenter from those plus ten
 * dependencies read from the use-case component at that moment.
 */
package com.welvitix.ui.root.main;

import com.welvitix.core.customization.Customization;
import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

public final class DaggerMainComponent {
  /**
   * The private constructor leaves the static factory() as the only way in.
   */
  private DaggerMainComponent() {
  }

  public static MainComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MainComponent.Factory {
    @Override
    public MainComponent create(MainView view, Customization customization,
        NavigationRouter router, IUseCaseComponent useCasesComponent) {
      // Checking every input here makes a missing one fail at create rather than later, when a
      // presenter is requested.
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(customization);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(useCasesComponent);
      return new MainComponentImpl(useCasesComponent, view, customization, router);
    }
  }

  private static final class MainComponentImpl implements MainComponent {
    private final IUseCaseComponent useCasesComponent;

    private final MainView view;

    private final NavigationRouter router;

    private final MainComponentImpl mainComponentImpl = this;

    private MainComponentImpl(IUseCaseComponent useCasesComponentParam, MainView viewParam,
        Customization customizationParam, NavigationRouter routerParam) {
      this.useCasesComponent = useCasesComponentParam;
      this.view = viewParam;
      this.router = routerParam;
    }

    @Override
    public MainPresenter getPresenter() {
      // Every dependency is read and checked on each call, so a null from the use-case component
      // throws a NullPointerException here, not inside the presenter.
      return new MainPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), Preconditions.checkNotNullFromComponent(useCasesComponent.getContext()), router, Preconditions.checkNotNullFromComponent(useCasesComponent.getAbMetrics()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(useCasesComponent.getMainScreenUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getOnboardingUseCase()), Preconditions.checkNotNullFromComponent(useCasesComponent.getUserBehaviorAnalytics()), Preconditions.checkNotNullFromComponent(useCasesComponent.getConversionFilterForMain()));
    }
  }
}
