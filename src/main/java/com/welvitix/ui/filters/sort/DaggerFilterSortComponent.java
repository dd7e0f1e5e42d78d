/*
 * Builds the filter-sort screen's objects. A Builder collects the screen's view and a
 * UseCasesComponent, and build() checks that both were given before wrapping them in
 * FilterSortComponentImpl. getPresenter then assembles a FilterSortPresenter from the view plus
 * the logger and the history, save and load filter use cases taken from UseCasesComponent. Both
 * view() and useCaseComponent() must be called before build().
 */
package com.welvitix.ui.filters.sort;

import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerFilterSortComponent {
  private DaggerFilterSortComponent() {
  }

  /**
   * Each call returns a fresh, empty builder, so builders share no state.
   */
  public static FilterSortComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements FilterSortComponent.Builder {
    private UseCasesComponent useCasesComponent;

    private FilterSortView view;

    @Override
    public Builder view(FilterSortView view) {
      // A null view is rejected here with NullPointerException, before anything is stored.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder useCaseComponent(UseCasesComponent component) {
      this.useCasesComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public FilterSortComponent build() {
      // Throws IllegalStateException naming the missing type if view or useCaseComponent was never
      // called.
      Preconditions.checkBuilderRequirement(view, FilterSortView.class);
      Preconditions.checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
      return new FilterSortComponentImpl(useCasesComponent, view);
    }
  }

  private static final class FilterSortComponentImpl implements FilterSortComponent {
    private final FilterSortComponentImpl filterSortComponentImpl = this;

    private final FilterSortView view;

    private final UseCasesComponent useCasesComponent;

    private FilterSortComponentImpl(UseCasesComponent useCasesComponent, FilterSortView viewParam) {

      this.view = viewParam;
      this.useCasesComponent = useCasesComponent;
    }

    @Override
    public FilterSortPresenter getPresenter() {
      // Builds a new presenter on every call and fetches each use case again each time; a null
      // from UseCasesComponent fails here with NullPointerException instead of reaching the
      // presenter.
      return new FilterSortPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), Preconditions.checkNotNullFromComponent(useCasesComponent.getHistoryFilterUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getSaveFilterUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getLoadFilterUseCases()));
    }
  }
}
