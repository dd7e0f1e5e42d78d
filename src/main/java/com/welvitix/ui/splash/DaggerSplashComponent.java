/*
 * Assembles the splash screen's dependencies through a builder. The caller supplies the view, the
 * launching Intent, a navigation router and a use-case component. build() checks the required ones
 * and stores all four in a SplashComponentImpl. Each getPresenter() call then constructs a new
 * SplashPresenter by combining those stored values with ten services read from the use-case
 * component at call time.
 */
package com.welvitix.ui.splash;

import android.content.Intent;

import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerSplashComponent {
  private DaggerSplashComponent() {
  }

  public static SplashComponent.Builder builder() {
    return new DaggerSplashComponent.Builder();
  }

  private static final class SplashComponentImpl implements SplashComponent {
    private final UseCasesComponent useCasesComponent;

    private final SplashView view;

    private final NavigationRouter router;

    private final Intent intent;

    private final DaggerSplashComponent.SplashComponentImpl splashComponentImpl = this;

    private SplashComponentImpl(UseCasesComponent useCasesComponent, SplashView view,
        Intent intent, NavigationRouter router) {
      this.view = view;
      this.useCasesComponent = useCasesComponent;
      this.intent = intent;
      this.router = router;
    }

    @Override
    public SplashPresenter getPresenter() {
      // All ten use-case component getters are checked and throw on null. The intent is passed
      // through unchecked and may be null.
      return new SplashPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), intent, router, Preconditions.checkNotNullFromComponent(useCasesComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getDealOfferUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(useCasesComponent.getFeatureToggleUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getLocationUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getPushUseCase()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAnalyticsUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAbTesting()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAnalytics()));
    }
  }

  /**
   * Each field stays null until its setter runs, and build() uses that null to detect a value that
   * was never supplied.
   */
  private static final class Builder implements SplashComponent.Builder {
    private SplashView view;

    private Intent intent;

    private NavigationRouter router;

    private UseCasesComponent useCasesComponent;

    @Override
    public Builder view(SplashView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder intent(Intent intent) {
      // This is the only setter that accepts null. build() does not require the intent either, so
      // a splash component can be built without one.
      this.intent = intent;
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public Builder useCaseComponent(UseCasesComponent useCasesComponent) {
      this.useCasesComponent = Preconditions.checkNotNull(useCasesComponent);
      return this;
    }

    @Override
    public SplashComponent build() {
      // Throws, naming the missing type, if view, router or use-case component was never set.
      // Intent is the only one of the four fields left unchecked.
      Preconditions.checkBuilderRequirement(view, SplashView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
      return new DaggerSplashComponent.SplashComponentImpl(useCasesComponent, view, intent, router);
    }
  }
}
