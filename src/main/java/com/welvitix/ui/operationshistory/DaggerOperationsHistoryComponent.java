/*
 * Assembles the operations-history screen's dependencies. The Builder takes a view, a router and
 * the shared UseCasesComponent, and build() stores them in an OperationsHistoryComponentImpl. Each
 * getPresenter() call then pulls a logger and the operations-history use case from
 * UseCasesComponent and constructs a new OperationsHistoryPresenter. Setters must run before
 * build(), and later calls to the same setter overwrite earlier ones.
 */
package com.welvitix.ui.operationshistory;

import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerOperationsHistoryComponent {
  private DaggerOperationsHistoryComponent() {
  }

  public static OperationsHistoryComponent.Builder builder() {
    return new Builder();
  }

  private static final class OperationsHistoryComponentImpl implements OperationsHistoryComponent {
    private final OperationsHistoryComponentImpl operationsHistoryComponentImpl = this;

    private final OperationsHistoryView view;

    private final UseCasesComponent useCasesComponent;

    private final NavigationRouter router;

    private OperationsHistoryComponentImpl(UseCasesComponent useCasesComponentParam,
        OperationsHistoryView viewParam, NavigationRouter routerParam) {

      this.view = viewParam;
      this.useCasesComponent = useCasesComponentParam;
      this.router = routerParam;


    }

    /**
     * Each call builds a new presenter and reads the logger and use case from UseCasesComponent
     * again. A null from either getter throws NullPointerException instead of reaching the
     * presenter.
     */
    @Override
    public OperationsHistoryPresenter getPresenter() {
      return new OperationsHistoryPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), router, Preconditions.checkNotNullFromComponent(useCasesComponent.getOperationsHistoryUseCase()));
    }
  }

  private static final class Builder implements OperationsHistoryComponent.Builder {
    private OperationsHistoryView view;

    private NavigationRouter router;

    private UseCasesComponent useCasesComponent;

    /**
     * Rejects null at once with NullPointerException, so a bad argument fails at the call site
     * rather than later in build().
     */
    @Override
    public Builder view(OperationsHistoryView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public Builder useCasesComponent(UseCasesComponent useCasesComponent) {
      this.useCasesComponent = Preconditions.checkNotNull(useCasesComponent);
      return this;
    }

    @Override
    public OperationsHistoryComponent build() {
      // All three inputs are required. build() throws IllegalStateException for the first unset
      // one, checked in the order view, router, useCasesComponent.
      Preconditions.checkBuilderRequirement(view, OperationsHistoryView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
      return new OperationsHistoryComponentImpl(useCasesComponent, view, router);
    }
  }
}
