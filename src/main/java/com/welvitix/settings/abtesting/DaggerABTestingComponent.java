/*
 * Hand-wired component for the A/B testing settings screen. builder() returns a Builder that must
 * receive a view and a use-case component before build. The resulting ABTestingComponentImpl
 * creates a presenter on each createPresenter call, taking the logger, context and A/B testing
 * repository from the use-case component.
 */
package com.welvitix.settings.abtesting;

import com.welvitix.core.di.IUseCaseComponent;

import dagger.internal.Preconditions;

public final class DaggerABTestingComponent {
  private DaggerABTestingComponent() {}

  public static ABTestingComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ABTestingComponent.Builder {
    private ABTestingView view;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {}

    @Override
    public Builder view(ABTestingView view) {
      // Rejects null immediately, so a bad argument fails at the setter rather than at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder useCaseComponent(IUseCaseComponent iUseCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
      return this;
    }

    @Override
    public ABTestingComponent build() {
      // Both setters are required; if either was never called, build throws IllegalStateException
      // naming the missing type.
      Preconditions.checkBuilderRequirement(view, ABTestingView.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new ABTestingComponentImpl(iUseCaseComponent, view);
    }
  }

  public static final class ABTestingComponentImpl implements ABTestingComponent {
    private final ABTestingComponentImpl aBTestingComponentImpl = this;

    private final IUseCaseComponent iUseCaseComponent;

    private final ABTestingView view;

    public ABTestingComponentImpl(IUseCaseComponent iUseCaseComponent, ABTestingView view) {
      this.view = view;
      this.iUseCaseComponent = iUseCaseComponent;
    }

    @Override
    public ABTestingPresenter createPresenter() {
      // Each call builds a new presenter; a null from the use-case component throws here instead
      // of reaching the presenter.
      return new ABTestingPresenter(
          view,
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()),
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getContext()),
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAbTesting()));
    }
  }
}
