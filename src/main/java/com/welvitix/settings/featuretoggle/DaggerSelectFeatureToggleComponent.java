/*
 * Builds SelectFeatureToggleComponent. A builder collects a view and an IUseCaseComponent, and
 * build checks that both were set. On every getPresenter call, the component implementation
 * creates a new SelectFeatureTogglePresenter from the stored view plus the logger and feature
 * toggle use cases fetched from the use case component at that moment.
 */
package com.welvitix.settings.featuretoggle;

import com.welvitix.core.di.IUseCaseComponent;

import dagger.internal.Preconditions;

public final class DaggerSelectFeatureToggleComponent {
  private DaggerSelectFeatureToggleComponent() {
  }

  public static SelectFeatureToggleComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements SelectFeatureToggleComponent.Builder {
    private SelectFeatureToggleView view;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {
    }

    @Override
    public Builder view(SelectFeatureToggleView view) {
      // A null view fails immediately with a NullPointerException, not later in build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder useCaseComponent(IUseCaseComponent iusecasecomponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iusecasecomponent);
      return this;
    }

    @Override
    public SelectFeatureToggleComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class if the matching
      // setter was never called. Both setters must run, in either order, before build.
      Preconditions.checkBuilderRequirement(view, SelectFeatureToggleView.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new SelectFeatureToggleComponentImpl(iUseCaseComponent, view);
    }
  }

  public static final class SelectFeatureToggleComponentImpl implements SelectFeatureToggleComponent {
    private final SelectFeatureToggleComponentImpl selectFeatureToggleComponentImpl = this;

    private final SelectFeatureToggleView view;

    private final IUseCaseComponent iUseCaseComponent;

    public SelectFeatureToggleComponentImpl(IUseCaseComponent iUseCaseComponentParam,
        SelectFeatureToggleView viewParam) {
      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponentParam;
    }

    @Override
    public SelectFeatureTogglePresenter getPresenter() {
      // Nothing is cached, so each call creates a new presenter and asks the use case component
      // again. A null from getLogger or getFeatureToggleUseCases throws a NullPointerException
      // here.
      return new SelectFeatureTogglePresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getFeatureToggleUseCases()));
    }
  }
}
