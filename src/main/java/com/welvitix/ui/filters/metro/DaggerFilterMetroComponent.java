/*
 * Builds the metro filter screen's dependency graph. A Builder collects the view and the shared
 * use-case component, build checks that both were set, and FilterMetroComponentImpl keeps them.
 * Each getPresenter call then constructs a new FilterMetroPresenter with the logger and the
 * history, save and load filter use cases pulled from the use-case component.
 */
package com.welvitix.ui.filters.metro;

import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerFilterMetroComponent {
  private DaggerFilterMetroComponent() {
  }

  public static FilterMetroComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements FilterMetroComponent.Builder {
    private FilterMetroView view;

    private UseCasesComponent useCasesComponent;

    @Override
    public Builder view(FilterMetroView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder useCaseComponent(UseCasesComponent useCasesComponent) {
      this.useCasesComponent = Preconditions.checkNotNull(useCasesComponent);
      return this;
    }

    @Override
    public FilterMetroComponent build() {
      // A setter that was never called leaves its field null, which makes build throw an
      // IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(view, FilterMetroView.class);
      Preconditions.checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
      return new FilterMetroComponentImpl(useCasesComponent, view);
    }
  }

  private static final class FilterMetroComponentImpl implements FilterMetroComponent {
    private final UseCasesComponent useCasesComponent;

    private final FilterMetroView view;

    private final FilterMetroComponentImpl filterMetroComponentImpl = this;

    private FilterMetroComponentImpl(UseCasesComponent useCasesComponentParam,
        FilterMetroView viewParam) {


      this.view = viewParam;
      this.useCasesComponent = useCasesComponentParam;
    }

    @Override
    public FilterMetroPresenter getPresenter() {
      // Dependencies are fetched from the component again on every call, and each must be non-null
      // or checkNotNullFromComponent throws.
      return new FilterMetroPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), Preconditions.checkNotNullFromComponent(useCasesComponent.getHistoryFilterUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getSaveFilterUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getLoadFilterUseCases()));
    }
  }
}
