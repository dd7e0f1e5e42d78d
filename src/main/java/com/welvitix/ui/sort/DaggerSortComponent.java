/*
 * Builds the sort screen's dependencies. factory() returns a Factory whose create() rejects a null
 * view or use-case component and stores both in a SortComponentImpl. That component caches
 * nothing: each getPresenter() call builds a new SortPresenter from the stored view plus four
 * services read from the use-case component at that moment.
 */
package com.welvitix.ui.sort;

import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerSortComponent {
  private DaggerSortComponent() {
  }

  public static SortComponent.Factory factory() {
    return new DaggerSortComponent.Factory();
  }

  private static final class Factory implements SortComponent.Factory {
    @Override
    public SortComponent create(SortView view, UseCasesComponent useCasesComponent) {
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(useCasesComponent);
      return new DaggerSortComponent.SortComponentImpl(useCasesComponent, view);
    }
  }

  private static final class SortComponentImpl implements SortComponent {
    private final UseCasesComponent useCasesComponent;

    private final SortView view;

    private final DaggerSortComponent.SortComponentImpl sortComponentImpl = this;

    private SortComponentImpl(UseCasesComponent useCasesComponent, SortView view) {
      this.view = view;
      this.useCasesComponent = useCasesComponent;
    }

    @Override
    public SortPresenter getPresenter() {
      // Each of the four use-case component getters is checked, and a null from any of them throws
      // here, before the presenter is constructed.
      return new SortPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAbMetrics()), Preconditions.checkNotNullFromComponent(useCasesComponent.getGeoLocationService()), Preconditions.checkNotNullFromComponent(useCasesComponent.getSortUseCases()));
    }
  }
}
